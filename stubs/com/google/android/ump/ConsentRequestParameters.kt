// Stand-in for Google's User Messaging Platform (ConsentRequestParameters).
package com.google.android.ump

class ConsentRequestParameters private constructor(
    val isTagForUnderAgeOfConsent: Boolean,
    val consentDebugSettings: ConsentDebugSettings?,
) {
    class Builder {
        private var tagForUnderAgeOfConsent = false
        private var consentDebugSettings: ConsentDebugSettings? = null

        fun setTagForUnderAgeOfConsent(tag: Boolean) = apply { tagForUnderAgeOfConsent = tag }

        fun setConsentDebugSettings(settings: ConsentDebugSettings) = apply { consentDebugSettings = settings }

        fun build() = ConsentRequestParameters(tagForUnderAgeOfConsent, consentDebugSettings)
    }
}
