/*
 * Builds the list of selectable languages from string-array resources and switches a context to a
 * chosen locale. The two list builders read the same two arrays and pair each entry, by position,
 * with a flag icon from a fixed list, so the arrays and the flag list must stay in the same order.
 * updateLocale sets a one-locale list as the process default and on a configuration, then wraps
 * the context created from that configuration in this class.
 */
package com.welrolia.core.app.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import com.welrolia.core.app.R
import com.welrolia.core.app.ui.splash.ui.first_language.Language
import java.util.ArrayList
import java.util.Locale

/**
 * ContextWrapper subclass whose only use here is to wrap the context produced by updateLocale.
 */
class ContextUtils(base: Context) : ContextWrapper(base) {

    companion object {
        /**
         * Returns one Language per entry of the codes array, holding its position, native name,
         * code and flag; position 2, for example, gets the third code, the third name and
         * ic_china.
         */
        fun getLocalesListFirst(resources: Resources): ArrayList<Language> {

            val languageCodes = resources.getStringArray(R.array.supported_locales_first)
            val nativeLocalizedLanguagesStr =
                resources.getStringArray(R.array.supported_locales_names_first)
            // Flag order must match the order of the resource arrays; a codes array with more than
            // these 17 entries throws IndexOutOfBoundsException at the first extra position.
            val languageFlags: ArrayList<Int> = arrayListOf()
            languageFlags.add(R.mipmap.ic_uk)
            languageFlags.add(R.mipmap.ic_arabic)
            languageFlags.add(R.mipmap.ic_china)
            languageFlags.add(R.mipmap.ic_german)
            languageFlags.add(R.mipmap.ic_french)
            languageFlags.add(R.mipmap.ic_it)
            languageFlags.add(R.mipmap.ic_indonesia)
            languageFlags.add(R.mipmap.ic_spain)
            languageFlags.add(R.mipmap.ic_russian)
            languageFlags.add(R.mipmap.ic_portu)
            languageFlags.add(R.mipmap.ic_japan)
            languageFlags.add(R.mipmap.ic_korea)
            languageFlags.add(R.mipmap.ic_thailand)
            languageFlags.add(R.mipmap.ic_turkish)
            languageFlags.add(R.mipmap.ic_hindi)
            languageFlags.add(R.mipmap.ic_vn)
            languageFlags.add(R.mipmap.ic_malaysia)

            val locales = ArrayList<Language>()
            var index = 0
            for (code in languageCodes) {
                val title = nativeLocalizedLanguagesStr[index]
                val shortName = languageCodes[index]
                val flag = languageFlags[index]
                locales.add(Language(index, title, shortName, flag))
                index++
            }

            return locales
        }

        /**
         * Gives the same result as getLocalesListFirst, since it reads the same arrays and the
         * same flag list.
         */
        fun getLocalesList(resources: Resources): ArrayList<Language> {

            val languageCodes = resources.getStringArray(R.array.supported_locales_first)
            val nativeLocalizedLanguagesStr =
                resources.getStringArray(R.array.supported_locales_names_first)
            val languageFlags: ArrayList<Int> = arrayListOf()
            languageFlags.add(R.mipmap.ic_uk)
            languageFlags.add(R.mipmap.ic_arabic)
            languageFlags.add(R.mipmap.ic_china)
            languageFlags.add(R.mipmap.ic_german)
            languageFlags.add(R.mipmap.ic_french)
            languageFlags.add(R.mipmap.ic_it)
            languageFlags.add(R.mipmap.ic_indonesia)
            languageFlags.add(R.mipmap.ic_spain)
            languageFlags.add(R.mipmap.ic_russian)
            languageFlags.add(R.mipmap.ic_portu)
            languageFlags.add(R.mipmap.ic_japan)
            languageFlags.add(R.mipmap.ic_korea)
            languageFlags.add(R.mipmap.ic_thailand)
            languageFlags.add(R.mipmap.ic_turkish)
            languageFlags.add(R.mipmap.ic_hindi)
            languageFlags.add(R.mipmap.ic_vn)
            languageFlags.add(R.mipmap.ic_malaysia)

            val locales = ArrayList<Language>()
            var index = 0
            for (code in languageCodes) {
                val title = nativeLocalizedLanguagesStr[index]
                val shortName = languageCodes[index]
                val flag = languageFlags[index]
                locales.add(Language(index, title, shortName, flag))
                index++
            }

            return locales
        }

        /**
         * Returns a new wrapper around a context created from the updated configuration; callers
         * must use the returned value for its resources to reflect the new locale.
         */
        fun updateLocale(ctx: Context, localeToSwitchTo: Locale): ContextWrapper {
            var ctx = ctx
            val resources = ctx.resources
            val configuration = resources.configuration
            val localeList = LocaleList(localeToSwitchTo)
            // This changes the default locale list for the whole process, not only for the
            // returned context.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            ctx = ctx.createConfigurationContext(configuration)
            return ContextUtils(ctx)
        }
    }
}
