// Stand-in for the Google Mobile Ads SDK (AdSize).
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {
    companion object {
        const val FULL_WIDTH = -1

        /**
         * width in dp, or FULL_WIDTH for the screen's width; a plain 50 dp high banner.
         */
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize {
            val metrics = context.resources.displayMetrics
            val widthDp = if (width == FULL_WIDTH) (metrics.widthPixels / metrics.density).toInt() else width
            return AdSize(widthDp, 50)
        }
    }
}
