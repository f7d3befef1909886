package com.ads.bkplus_ads.core.callback

import android.app.Activity
import com.google.android.ump.FormError

/**
 * Supplies the activity the consent form shows over and hears how the consent flow ended.
 */
abstract class BkPlusAdConsentCallback {
    abstract fun activity(): Activity

    open fun onNotUsingAdConsent() {}

    open fun onFormComplete() {}

    open fun onFormError(formError: FormError) {}

    open fun isUnderAgeAd(): Boolean = false

    open fun isDebug(): Boolean = false
}
