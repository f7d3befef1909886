/*
 * Declares the banner loads into a BkPlusBannerView, plain or collapsible, each with or without a
 * high floor id; the nullable context and callbacks let callers pass none.
 */
package com.ads.bkplus_ads.core.callforward

import android.content.Context
import com.ads.bkplus_ads.core.callback.BkPlusBannerCallback
import com.ads.bkplus_ads.core.callback.BkPlusBannerHighFloorCallback
import com.ads.bkplus_ads.core.custom.BkPlusBannerView

interface BkPlusAdsBanner {
    fun showAdBanner(
        context: Context?,
        idAd: String,
        bannerView: BkPlusBannerView,
        callback: BkPlusBannerCallback?,
    )

    /**
     * The second id is tried as the high floor request; highFloorCallback hears only that
     * request's failure, and callback hears the banner events.
     */
    fun showAdBanner(
        context: Context?,
        idAd: String,
        idAdHighFloor: String,
        bannerView: BkPlusBannerView,
        callback: BkPlusBannerCallback?,
        highFloorCallback: BkPlusBannerHighFloorCallback?,
    )

    fun showAdCollapsibleBanner(
        context: Context?,
        idAd: String,
        bannerView: BkPlusBannerView,
        callback: BkPlusBannerCallback?,
    )

    fun showAdCollapsibleBanner(
        context: Context?,
        idAd: String,
        idAdHighFloor: String,
        bannerView: BkPlusBannerView,
        callback: BkPlusBannerCallback?,
        highFloorCallback: BkPlusBannerHighFloorCallback?,
    )
}
