// Stand-in for the AppsFlyer SDK (AppsFlyerLib): calls are only logged.
package com.appsflyer

import android.content.Context
import android.util.Log
import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerLib private constructor() {
    fun init(devKey: String, conversionDataListener: AppsFlyerConversionListener?, context: Context) {
        Log.d(TAG, "init $devKey")
    }

    /**
     * The listener is never called, whereas AppsFlyer reports onSuccess or onError.
     */
    fun start(context: Context, devKey: String, listener: AppsFlyerRequestListener?) {
        Log.d(TAG, "start $devKey")
    }

    fun setDebugLog(debug: Boolean) {
        Log.d(TAG, "setDebugLog $debug")
    }

    companion object {
        private const val TAG = "AppsFlyer"
        private val instance = AppsFlyerLib()

        fun getInstance() = instance
    }
}

interface AppsFlyerConversionListener
