package com.welrolia.core.app.utils

import android.os.SystemClock
import javax.inject.Inject

class AppManager @Inject constructor() {
    private var lastBackPress = 0L

    /**
     * The first back press returns false so the caller can warn; a second one within
     * BACK_PRESS_INTERVAL returns true.
     */
    fun isBackPressFinish(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val finish = lastBackPress != 0L && now - lastBackPress < BACK_PRESS_INTERVAL
        lastBackPress = now
        return finish
    }

    private companion object {
        const val BACK_PRESS_INTERVAL = 2000L
    }
}
