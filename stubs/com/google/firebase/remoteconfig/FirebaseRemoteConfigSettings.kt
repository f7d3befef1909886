// Stands in for Firebase Remote Config's settings; with no server to fetch from, the interval is only kept.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        // Twelve hours, the library's default.
        private var minimumFetchIntervalInSeconds = 12 * 60 * 60L

        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder {
            minimumFetchIntervalInSeconds = duration
            return this
        }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
