/*
 * Runs a callback on an activity once it is resumed, after an optional delay, tied to its
 * lifecycle scope.
 */
package com.ads.bkplus_ads.core

import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun FragmentActivity.addOperation(delay: Long? = null, callback: () -> Unit) {
    if (this.isFinishing || this.isDestroyed) {
        Log.e("${this::class.java.simpleName} addOperation Error:", "Activity is destroyed")
        return
    }
    try {
        lifecycleScope.launch {
            delay?.let { delay(it) }
            // withResumed suspends until RESUMED; if the activity is destroyed first, the scope is
            // cancelled and the callback never runs.
            lifecycle.withResumed {
                callback.invoke()
            }
        }
    } catch (e: Exception) {
        Log.e("${this::class.java.simpleName} addOperation Error:", e.message, e)
        e.printStackTrace()
    }
}
