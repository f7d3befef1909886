/*
 * Checks rules kept in plain utilities without launching the app. In BasePrefers, offAds masks the
 * ad flags without erasing their stored values, and once cmpEnable is on the splash interstitial
 * also depends on consent keys. ContextUtils builds its language list by position from resource
 * arrays. AppManager.isBackPressFinish answers true only for a call within two seconds of the
 * previous one.
 */
package com.welrolia.core.app

import android.content.Context
import androidx.preference.PreferenceManager
import com.welrolia.core.app.utils.AppManager
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.ContextUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartRulesTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun offAdsSwitchesAdFlagsOffWithoutLosingThem() {
        val prefs = BasePrefers(app)
        val raw = PreferenceManager.getDefaultSharedPreferences(app)
        // A fresh BasePrefers starts with these ad flags on.
        assertTrue(prefs.native_home && prefs.banner_home && prefs.inter_splash && prefs.open_resume)

        prefs.offAds = true
        assertFalse(prefs.native_home || prefs.banner_home || prefs.inter_splash || prefs.open_resume || prefs.restart_onboarding)
        // flags outside the ad switch keep their values
        assertTrue(prefs.delay_splash_after_native && prefs.ab_test_native_small_and_banner)
        assertEquals("native_top_banner_bottom", prefs.data_usage_ab_testing)
        // While offAds is on, a write still reaches storage under the pref-prefixed key, but the
        // getter keeps returning false. Turning offAds off exposes the stored true.
        prefs.native_home = true
        assertTrue(raw.getBoolean("prefnative_home", false))
        assertFalse(prefs.native_home)
        prefs.offAds = false
        assertTrue(prefs.native_home)

        // the splash interstitial also waits for consent when CMP is on
        raw.edit().putInt("IABTCF_gdprApplies", 1).commit()
        assertTrue(prefs.inter_splash)
        prefs.cmpEnable = true
        assertFalse(prefs.inter_splash)
        raw.edit().putString("IABTCF_PurposeConsents", "1").putString("IABTCF_VendorConsents", "1".repeat(755)).commit()
        assertTrue(prefs.inter_splash)

        prefs.debug_splash_time_out = 5
        assertEquals(0L, prefs.debug_splash_time_out)
    }

    @Test
    fun languageListsPairCodesNamesAndFlagsByPosition() {
        val res = app.resources
        // Entry i pairs the i-th code with the i-th name and gets id i, 17 entries in all. Only
        // four codes are checked for their flags, and getLocalesList must return an equal list.
        val first = ContextUtils.getLocalesListFirst(res)
        assertEquals(res.getStringArray(R.array.supported_locales_first).toList(), first.map { it.shortName })
        assertEquals(res.getStringArray(R.array.supported_locales_names_first).toList(), first.map { it.title })
        assertEquals((0 until 17).toList(), first.map { it.id })
        assertEquals(
            listOf("en" to R.mipmap.ic_uk, "ar" to R.mipmap.ic_arabic, "vi" to R.mipmap.ic_vn, "ms" to R.mipmap.ic_malaysia),
            first.filter { it.shortName in setOf("en", "ar", "vi", "ms") }.map { it.shortName to it.flag }
        )
        assertEquals(first, ContextUtils.getLocalesList(res))
    }

    @Test
    fun backPressFinishesOnlyWithinTwoSeconds() {
        // Each call is measured from the previous call. The first call returns false; 1500 ms
        // later gives true; a 2500 ms gap gives false; and 1999 ms after that gives true again.
        val manager = AppManager()
        assertFalse(manager.isBackPressFinish())
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500))
        assertTrue(manager.isBackPressFinish())
        ShadowSystemClock.advanceBy(Duration.ofMillis(2500))
        assertFalse(manager.isBackPressFinish())
        ShadowSystemClock.advanceBy(Duration.ofMillis(1999))
        assertTrue(manager.isBackPressFinish())
    }
}
