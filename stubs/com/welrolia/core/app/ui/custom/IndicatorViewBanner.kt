// Stand-in for the onboarding pager's dots indicator, a library view the code does not name: one dot per page, the current page's dot lit.
package com.welrolia.core.app.ui.custom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

class IndicatorViewBanner(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var pager: ViewPager2? = null

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = select(position)
    }

    /**
     * Builds one dot per adapter item and follows the pager's page from then on. Attaching again
     * drops the previous pager.
     */
    fun attachTo(viewPager: ViewPager2) {
        pager?.unregisterOnPageChangeCallback(callback)
        pager = viewPager
        removeAllViews()
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(viewPager.adapter?.itemCount ?: 0) {
            addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
                layoutParams = LayoutParams(size, size).apply { marginEnd = size }
            })
        }
        viewPager.registerOnPageChangeCallback(callback)
        select(viewPager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i).background as GradientDrawable)
                .setColor(if (i == position) Color.WHITE else DOT_OFF)
        }
    }

    private companion object {
        const val DOT_OFF = 0x66FFFFFF
    }
}
