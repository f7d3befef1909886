/*
 * Builds the paid-event listeners for native, banner and collapsible banner ads; all three
 * overloads share one listener that labels each event with a format and an ad unit id.
 */
package com.ads.bkplus_ads.core.tracking

import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.ads.bkplus_ads.core.BkPlusAdmobApplication
import com.ads.bkplus_ads.core.model.BkBannerAd
import com.ads.bkplus_ads.core.model.BkCollapsibleBannerAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork
import com.google.android.gms.ads.OnPaidEventListener
import java.util.Currency

/**
 * Sends each paid event to the attribution SDK that BkPlusAdmobApplication.trackingType names.
 */
object AdRevenueTracking {
    private const val TAG = "AdRevenueTracking"

    /**
     * A native ad's unit comes from the id it was requested with, a banner's from its AdView's own
     * adUnitId.
     */
    fun getOnPaidEventListener(ad: BkNativeAd) = listener("native", ad.adId)

    fun getOnPaidEventListener(ad: BkBannerAd) = listener("banner", ad.adView.adUnitId)

    fun getOnPaidEventListener(ad: BkCollapsibleBannerAd) =
        listener("collapsible_banner", ad.adView.adUnitId)

    /**
     * For example valueMicros 1500000 gives revenue 1.5 in adValue.currencyCode.
     */
    private fun listener(format: String, adUnitId: String) = OnPaidEventListener { adValue ->
        // The SDK reports micro units of the currency
        val revenue = adValue.valueMicros / 1_000_000.0
        Log.d(TAG, "$format $adUnitId: $revenue ${adValue.currencyCode}")
        // Any other trackingType sends nothing, so the event is only logged.
        when (BkPlusAdmobApplication.trackingType) {
            "ADJUST" -> Adjust.trackAdRevenue(
                AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB).apply {
                    setRevenue(revenue, adValue.currencyCode)
                }
            )

            "APPS_FLYER" -> AppsFlyerAdRevenue.logAdRevenue(
                "googleadmob",
                MediationNetwork.googleadmob,
                Currency.getInstance(adValue.currencyCode),
                revenue,
                mapOf("ad_unit" to adUnitId, "ad_type" to format)
            )
        }
    }
}
