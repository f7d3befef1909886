// Stand-in for the AppsFlyer SDK (attribution.AppsFlyerRequestListener).
package com.appsflyer.attribution

interface AppsFlyerRequestListener {
    fun onSuccess()

    fun onError(code: Int, message: String)
}
