package com.ads.bkplus_ads.core

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities. BkPlusAdmobApplication casts the current activity to
 * AppCompatActivity before showing an app-open ad over it.
 */
open class BkPlusActivity : AppCompatActivity()
