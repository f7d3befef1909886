// Stand-in for Google's User Messaging Platform (ConsentDebugSettings).
package com.google.android.ump

import android.content.Context

class ConsentDebugSettings private constructor(val debugGeography: Int) {
    /**
     * The context is ignored, and no test device ids can be added.
     */
    class Builder(context: Context) {
        private var debugGeography = 0

        fun setDebugGeography(geography: Int) = apply { debugGeography = geography }

        fun build() = ConsentDebugSettings(debugGeography)
    }

    object DebugGeography {
        const val DEBUG_GEOGRAPHY_EEA = 1
    }
}
