/*
 * Animates a ProgressBar linearly from one value to another, truncating each step to an integer,
 * and runs an optional callback on the final frame.
 */
package com.welrolia.core.app.ui.custom

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressBarAnimation(
    private val progressBar: ProgressBar, private val from: Float,
    private val to: Float,
    private val onAnimationEnd: () -> Unit = {}
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        // From 20 to 80 at half time this gives 50.
        val value = from + (to - from) * interpolatedTime
        progressBar.progress = value.toInt()

        if(interpolatedTime == 1f){
            onAnimationEnd.invoke()
        }
    }
}
