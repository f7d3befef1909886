// Stand-in for the Adjust SDK 4.x (AdjustConfig).
package com.adjust.sdk

import android.content.Context

/**
 * Stored only: Adjust.onCreate here reads just the environment, so this log level changes nothing.
 */
class AdjustConfig(
    val context: Context,
    val appToken: String,
    val environment: String,
    val allowSuppressLogLevel: Boolean,
) {
    var logLevel: LogLevel? = null

    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
        const val ENVIRONMENT_PRODUCTION = "production"
        const val AD_REVENUE_ADMOB = "admob_sdk"
    }
}
