// Stand-in for the Google Mobile Ads SDK (nativead.NativeAdOptions).
package com.google.android.gms.ads.nativead

class NativeAdOptions private constructor(val mediaAspectRatio: Int) {
    class Builder {
        private var mediaAspectRatio = 0

        fun setMediaAspectRatio(mediaAspectRatio: Int) = apply { this.mediaAspectRatio = mediaAspectRatio }

        fun build() = NativeAdOptions(mediaAspectRatio)
    }
}
