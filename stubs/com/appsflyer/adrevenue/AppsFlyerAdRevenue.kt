// Stand-in for the AppsFlyer ad revenue SDK (AppsFlyerAdRevenue): calls are only logged.
package com.appsflyer.adrevenue

import android.app.Application
import android.util.Log
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork
import java.util.Currency

class AppsFlyerAdRevenue private constructor() {
    /**
     * The Application is neither kept nor used.
     */
    class Builder(application: Application) {
        fun build() = AppsFlyerAdRevenue()
    }

    companion object {
        private const val TAG = "AppsFlyerAdRevenue"

        fun initialize(adRevenue: AppsFlyerAdRevenue) {
            Log.d(TAG, "initialize")
        }

        fun logAdRevenue(
            monetizationNetwork: String,
            mediationNetwork: MediationNetwork,
            eventRevenueCurrency: Currency,
            eventRevenue: Double,
            nonMandatory: Map<String, String>?,
        ) {
            Log.d(TAG, "logAdRevenue $monetizationNetwork $mediationNetwork $eventRevenue $eventRevenueCurrency $nonMandatory")
        }
    }
}
