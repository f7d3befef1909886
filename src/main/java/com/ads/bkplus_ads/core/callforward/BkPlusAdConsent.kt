package com.ads.bkplus_ads.core.callforward

import android.content.Context
import androidx.preference.PreferenceManager
import com.ads.bkplus_ads.core.callback.BkPlusAdConsentCallback
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

object BkPlusAdConsent {
    // Google's vendor id in the IAB Global Vendor List
    private const val GOOGLE_VENDOR_ID = 755

    /**
     * Reads the IAB TCF strings the consent platform stores in the default shared preferences.
     * Where GDPR does not apply nothing is needed. Otherwise purpose 1 (store information on the
     * device) and Google as a vendor must both be consented.
     */
    fun isCMPConsented(context: Context): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        if (prefs.getInt("IABTCF_gdprApplies", 0) != 1) return true
        val purposeConsents = prefs.getString("IABTCF_PurposeConsents", "") ?: ""
        val vendorConsents = prefs.getString("IABTCF_VendorConsents", "") ?: ""
        return purposeConsents.getOrNull(0) == '1' && vendorConsents.getOrNull(GOOGLE_VENDOR_ID - 1) == '1'
    }

    /**
     * Asks the consent platform whether consent is needed and shows its form if so. The callback
     * hears onNotUsingAdConsent, onFormComplete or onFormError.
     */
    fun setupConsent(callback: BkPlusAdConsentCallback) {
        val activity = callback.activity()
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(callback.isUnderAgeAd())
        if (callback.isDebug()) {
            params.setConsentDebugSettings(
                ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .build()
            )
        }
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(activity, params.build(), {
            if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                callback.onNotUsingAdConsent()
            } else {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    if (formError != null) callback.onFormError(formError) else callback.onFormComplete()
                }
            }
        }, { formError ->
            callback.onFormError(formError)
        })
    }
}
