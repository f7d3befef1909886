package com.ads.bkplus_ads.core.tracking

import android.content.Context
import java.util.concurrent.TimeUnit

class TimeTracking(private val context: Context) {

    /**
     * Stores the day (days since the epoch) of the first start. Later starts keep it.
     */
    fun saveDayNewUser() {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        if (!prefs.contains(KEY_DAY_NEW_USER)) {
            prefs.edit()
                .putLong(KEY_DAY_NEW_USER, TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()))
                .apply()
        }
    }

    companion object {
        const val PREFS_NAME = "bkplus_time_tracking"
        const val KEY_DAY_NEW_USER = "day_new_user"
    }
}
