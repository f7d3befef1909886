package com.ads.bkplus_ads.core.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.harrison.bkplus_ads.R

/**
 * Banner slot used in layouts: a loading shimmer and the AdView container BkPlusBannerAd fills.
 */
class BkPlusBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.bkplus_banner_view, this, true)
    }
}
