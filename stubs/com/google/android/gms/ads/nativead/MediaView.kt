// Stand-in for the Google Mobile Ads SDK (nativead.MediaView): an empty box for the ad's media.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun setImageScaleType(scaleType: ImageView.ScaleType) {}
}
