package com.ads.bkplus_ads.core.model

import androidx.annotation.LayoutRes
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A loaded native ad with the layout it is shown in and the request it came from.
 */
class BkNativeAd(
    val nativeAd: NativeAd,
    @LayoutRes val layoutId: Int,
    val adId: String,
    val floor: NativeFloor,
) {
    enum class NativeFloor {
        NORMAL,
        HIGH_FLOOR
    }
}
