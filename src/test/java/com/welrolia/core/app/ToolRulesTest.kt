/*
 * Tests three custom UI helpers on a bare Activity, with the main looper advanced by hand.
 * SemiCircleView is drawn into a Canvas that records each drawArc call, so its start and sweep
 * angles can be checked against the progress. ProgressBarAnimation is stepped by calling
 * getTransformation at chosen times. The single-click listener is clicked at timed gaps to see
 * which clicks get through.
 */
package com.welrolia.core.app

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.ProgressBar
import com.welrolia.core.app.ui.custom.ProgressBarAnimation
import com.welrolia.core.app.ui.custom.SemiCircleView
import com.welrolia.core.app.utils.OnSingleClickListener
import com.welrolia.core.app.utils.setOnSingleClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ToolRulesTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Advances virtual time on the main looper and runs any tasks that fall due within it.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun gaugeDrawsProgressAsShareOfSweep() {
        val gauge = SemiCircleView(activity, Robolectric.buildAttributeSet().build())
        gauge.layout(0, 0, 300, 300)
        val arcs = ArrayList<Pair<Float, Float>>()
        // Records the start and sweep of each arc drawn and does nothing else for it.
        val canvas = object : Canvas() {
            override fun drawArc(oval: RectF, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) {
                arcs.add(startAngle to sweepAngle)
            }
        }
        // Clears the record, draws the gauge once and returns a copy of the arcs.
        fun drawn(): List<Pair<Float, Float>> = arcs.apply { clear(); gauge.draw(canvas) }.toList()

        gauge.setupUI(R.color.white_opacity0_2, R.color.navy_1)
        gauge.setProgress(0.75f)
        idle(300)
        // Three arcs: a full 270° track from 135°, the progress arc, and a third full-sweep arc.
        // The progress sweep is its share of 270: 0.75 × 270 = 202.5.
        assertEquals(listOf(135f to 270f, 135f to 202.5f, 135f to 270f), drawn())
        gauge.setProgress(0.25f)
        idle(300)
        // 0.25 × 270 = 67.5.
        assertEquals(135f to 67.5f, drawn()[1])

        gauge.setupUI(R.color.white_opacity0_2, R.color.navy_1, startAngle = 180f, sweepAngle = 180f)
        // With no wait, the stored progress 0.25 is redrawn against the new sweep: 0.25 × 180 =
        // 45, starting at 180°.
        assertEquals(180f to 45f, drawn()[1])
        // an unknown colour is swallowed
        gauge.setupUI(0, 0)
    }

    @Test
    fun progressTweenIsLinearAndEndsOnce() {
        val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
        var ended = 0
        // With a 1000 ms duration, a linear interpolator and startTime 0, progress at time t is 80
        // × t / 1000.
        val tween = ProgressBarAnimation(bar, 0f, 80f) { ended++ }.apply {
            duration = 1000
            interpolator = LinearInterpolator()
            initialize(1, 1, 1, 1)
            startTime = 0
        }
        // At 333 ms: 80 × 0.333 = 26.64, which is set as 26, so the value is truncated rather than
        // rounded.
        tween.getTransformation(333, Transformation())
        assertEquals(26, bar.progress)
        assertEquals(0, ended)
        // At the end time the bar reaches 80 and the end callback has run exactly once.
        tween.getTransformation(1000, Transformation())
        assertEquals(80, bar.progress)
        assertEquals(1, ended)
    }

    @Test
    fun singleClickDropsRepeatsWithinWindow() {
        val view = View(activity).also { activity.setContentView(it) }
        var clicks = 0
        // With the default window, a click 100 ms after the first is dropped, but one 200 ms after
        // the first gets through.
        view.setOnSingleClickListener { clicks++ }
        view.performClick()
        idle(100)
        view.performClick()
        assertEquals(1, clicks)
        idle(100)
        view.performClick()
        assertEquals(2, clicks)

        // With a 500 ms window, clicks at 0, 300 and 500 ms count only the first and the last. The
        // window is measured from the last accepted click, and a gap of exactly 500 ms passes.
        view.setOnClickListener(OnSingleClickListener({ clicks++ }, 500L))
        view.performClick()
        idle(300)
        view.performClick()
        idle(200)
        view.performClick()
        assertEquals(4, clicks)

        view.setOnClickListener(OnSingleClickListener({ clicks++ }, null as Long?))
        view.performClick()
        idle(200)
        view.performClick()
        assertEquals(6, clicks)
    }
}
