package com.ads.bkplus_ads.core.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Five small indicator stars for a native ad's rating; hidden when the ad has none.
 */
class StarRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatRatingBar(context, attrs, android.R.attr.ratingBarStyleSmall) {

    var rate: Double? = null
        set(value) {
            field = value
            rating = value?.toFloat() ?: 0f
            visibility = if (value == null) GONE else VISIBLE
        }
}
