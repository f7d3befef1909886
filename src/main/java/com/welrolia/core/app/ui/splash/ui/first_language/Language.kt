package com.welrolia.core.app.ui.splash.ui.first_language

/**
 * shortName is the language code saved as the locale; flag is a mipmap resource.
 */
data class Language(val id: Int, val title: String, val shortName: String, val flag: Int)
