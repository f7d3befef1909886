/*
 * Wraps a context in one whose configuration uses a requested language. wrap compares the code
 * with the language of the configuration's first locale and replaces that locale, and the process
 * default, only when the code is not empty and differs.
 */
package com.welrolia.core.app.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

class MyContextWrapper(base: Context?) : ContextWrapper(base) {

    companion object {
        fun wrap(context: Context, language: String): ContextWrapper {
            var context = context
            val config = context.resources.configuration
            val sysLocale = getSystemLocale(config)
            // For example, with a system locale of en-US, "en" changes nothing, while "fr" sets
            // Locale("fr").
            if (language != "" && sysLocale.language != language) {
                val locale = Locale(language)
                Locale.setDefault(locale)
                setSystemLocale(config, locale)
            }
            context = context.createConfigurationContext(config)
            return MyContextWrapper(context)
        }

        private fun getSystemLocale(config: Configuration): Locale {
            return config.locales.get(0)
        }

        private fun setSystemLocale(config: Configuration, locale: Locale?) {
            config.setLocale(locale)
        }
    }
}
