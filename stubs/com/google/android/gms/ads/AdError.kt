// Stand-in for the Google Mobile Ads SDK (AdError).
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String, val cause: AdError? = null) {
    override fun toString() = "${javaClass.simpleName}(code=$code, message=$message, domain=$domain)"
}
