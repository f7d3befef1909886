/*
 * Wraps a banner AdView for AdRevenueTracking's banner paid-event listener.
 */
package com.ads.bkplus_ads.core.model

import com.google.android.gms.ads.AdView

class BkBannerAd(val adView: AdView)
