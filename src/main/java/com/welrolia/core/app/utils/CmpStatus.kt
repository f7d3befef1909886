package com.welrolia.core.app.utils

import android.content.Context
import com.ads.bkplus_ads.core.callforward.BkPlusAdConsent

/**
 * True when the user's consent allows ads, as the consent form stored it.
 */
fun checkCMPStatus(context: Context): Boolean = BkPlusAdConsent.isCMPConsented(context)
