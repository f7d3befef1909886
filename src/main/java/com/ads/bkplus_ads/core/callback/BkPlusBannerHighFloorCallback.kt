package com.ads.bkplus_ads.core.callback

/**
 * Hears the high floor banner's failure before the normal id is tried.
 */
interface BkPlusBannerHighFloorCallback {
    fun onAdFailedToLoad(tag: String, errorCode: String, message: String)
}
