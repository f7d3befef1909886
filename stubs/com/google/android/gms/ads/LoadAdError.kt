// Stand-in for the Google Mobile Ads SDK (LoadAdError); every stand-in load ends in postNoFill().
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

class LoadAdError(
    code: Int,
    message: String,
    domain: String,
    cause: AdError?,
    val responseInfo: ResponseInfo?,
) : AdError(code, message, domain, cause)

/**
 * Answers a load as the SDK does when no ad is served: code 3, later, on the main thread.
 */
internal fun postNoFill(onFailed: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        onFailed(LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null))
    }
}
