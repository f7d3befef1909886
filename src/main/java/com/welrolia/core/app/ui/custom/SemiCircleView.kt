/*
 * Custom gauge view that draws an arc track, a progress arc shaded with a bitmap, and a thinner
 * inner arc, all sharing one start and sweep angle. setupUI must run first to style the three
 * paints and set the angles; until then the paints keep their defaults. setProgress animates the
 * stored fraction, and each frame invalidates so that onDraw redraws the progress arc at
 * sweepAngle times that fraction.
 */
package com.welrolia.core.app.ui.custom

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.welrolia.core.app.R

class SemiCircleView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    private var backgroundPaint: Paint = Paint()
    private var mainPaint: Paint = Paint()
    private var innerPaint: Paint = Paint()

    private var progress = 0.0f
    private var margin : Float = resources.getDimension(R.dimen._10sdp)
    private var innerMargin : Float = resources.getDimension(R.dimen._24sdp)
    /**
     * Canvas angles run clockwise from three o'clock, so starting at 135 and sweeping 270 ends at
     * 45, leaving a 90-degree gap at the bottom.
     */
    private var startAngle = 135f
    private var sweepAngle = 270f

    fun setupUI(
        bgColorRes: Int,
        innerColor: Int,
        startAngle: Float = 135f,
        sweepAngle: Float = 270f,
        strokeWidth: Float = resources.getDimension(R.dimen._10sdp)
    ) {
        // A failure part way through, such as a bad color id, is swallowed and leaves the paints
        // set only up to that point.
        try {
            this.startAngle = startAngle
            this.sweepAngle = sweepAngle

            setupPaint(backgroundPaint, bgColorRes, strokeWidth)
            setupPaintGradient(mainPaint, strokeWidth)
            setupPaint(innerPaint, innerColor, resources.getDimension(R.dimen._6sdp))
            invalidate()
        } catch (ignored: Exception) {
        }
    }

    private fun setupPaint(paint: Paint, colorId: Int, width: Float) {
        paint.isAntiAlias = true
        paint.color = ContextCompat.getColor(context, colorId)
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = width
    }

    private fun setupPaintGradient(paint: Paint, width: Float) {
        paint.isAntiAlias = true
        // If the drawable cannot be loaded the paint is left untouched. CLAMP draws the bitmap
        // once from the view's top-left corner and stretches its edge pixels beyond it.
        ContextCompat.getDrawable(context, R.drawable.gauge_keyhole_21)?.let {
            paint.shader = BitmapShader(it.toBitmap(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.style = Paint.Style.STROKE
            paint.strokeCap = Paint.Cap.ROUND
            paint.strokeWidth = width

        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The arcs are inset by margin because a stroke is centered on its path; without the
        // inset, half the stroke would be clipped at the edges.
        RectF(margin, margin, width - margin, height - margin).also { rect ->
            canvas.drawArc(rect, startAngle, sweepAngle, false, backgroundPaint)
            // progress is a fraction, so 0.5 with the default sweep draws 135 degrees.
            canvas.drawArc(rect, startAngle, sweepAngle * progress, false, mainPaint)
        }

        RectF(innerMargin, innerMargin, width - innerMargin, height - innerMargin).also { rect ->
            canvas.drawArc(rect, startAngle, sweepAngle, false, innerPaint)
        }
    }

    fun setProgress(newProgress: Float) {
        val oldProgress = progress

        val animator = ValueAnimator().apply {
            setValues(PropertyValuesHolder.ofFloat("percent", oldProgress, newProgress))
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }
        animator.addUpdateListener {
            progress = it.getAnimatedValue("percent") as Float
            invalidate()
        }
        animator.start()
    }
}
