/*
 * Covers MainActivity's start-up and app-wide behaviour. A fresh start must inject every
 * dependency, copy each remote-config default into shared preferences under its stored key, and
 * land on the first-language screen. A returning user goes to onboarding, while launchHome reaches
 * home. Losing the network shows a NoInternetFragment that cannot be cancelled and goes away when
 * the network returns. Back pops inner screens but only warns with a toast on the home screen.
 */
package com.welrolia.core.app

import android.content.Context
import android.net.ConnectivityManager
import android.view.KeyEvent
import android.view.View
import androidx.preference.PreferenceManager
import com.welrolia.core.app.ui.main.MainActivity
import com.welrolia.core.app.ui.main.ui.no_internet.NoInternetFragment
import com.welrolia.core.app.utils.BasePrefers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
class StartupTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Sends both the down and the up event, since a back press is completed on key up, then
     * settles once so navigation has happened.
     */
    private fun pressBack(activity: MainActivity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        AppHarness.settle(1)
    }

    /** Each <key>/<value> pair of the remote config defaults XML. */
    private fun remoteDefaults(): Map<String, String> {
        // Walks the XML as a stream. Each <key> text is remembered and becomes the map key for the
        // next <value>, so the parse relies on each key coming before its value; LinkedHashMap
        // keeps the file order.
        val parser = app.resources.getXml(R.xml.remote_config_defaults)
        val map = LinkedHashMap<String, String>()
        var key = ""
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "key" -> key = parser.nextText()
                "value" -> map[key] = parser.nextText()
            }
        }
        return map
    }

    @Test
    fun freshStartStoresRemoteDefaultsAndMovesToLanguage() {
        AppHarness.freshPrefs()
        val activity = AppHarness.launch().get()
        // Hilt sets every injected field (an unset lateinit throws here)
        listOf(activity.networkState, activity.appManager, activity.adsContainer, activity.remoteConfig, activity.wifiAccessManager)
            .forEach(::assertNotNull)
        // The ads-init flag must already be true once launch returns.
        assertEquals(true, activity.remoteConfig.initAdsComplete.value)

        val stored = PreferenceManager.getDefaultSharedPreferences(app).all
        val defaults = remoteDefaults()
        assertTrue(defaults.isNotEmpty())
        // Most keys are stored as "pref" plus the key, off_ads keeps its own name, and cmp_enable
        // is stored as cmp. Values are compared as strings, so a stored Boolean true must match
        // the default text "true".
        defaults.filterKeys { it != "cool_down_inter" && it != "debug_splash_time_out" }.forEach { (key, value) ->
            val name = when (key) {
                "off_ads" -> "off_ads"
                "cmp_enable" -> "cmp"
                else -> "pref$key"
            }
            assertEquals(key, value, stored[name]?.toString())
        }
        // cool_down_inter (30 s) reaches the ad container, not prefs
        activity.adsContainer.removeInterAd("any")
        assertFalse(activity.adsContainer.isInterCoolDownReady())

        assertTrue(AppHarness.settleUntil { AppHarness.destination(activity) == "firstLanguageFragment" })
        // The first-language screen must have logged its analytics event, found in ShadowLog under
        // the analytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { "fb018_event_first_language," in it.msg })
    }

    @Test
    fun returningUserIsRoutedByOnboardingState() {
        AppHarness.freshPrefs()
        // Marking the user as not new routes start-up to onboarding instead of the language
        // screen.
        BasePrefers.prefsInstance.newUser = false
        val onboarding = AppHarness.launch().get()
        assertTrue(AppHarness.settleUntil { AppHarness.destination(onboarding) == "onboardingFragment" })
        onboarding.finish()

        assertEquals("homeNavFragment", AppHarness.destination(AppHarness.launchHome()))
    }

    @Test
    fun losingTheNetworkShowsNoInternetUntilItReturns() {
        val activity = AppHarness.launchHome()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val network = cm.activeNetwork!!
        // Takes the network and copies the registered callbacks into a list before any of them is
        // called by hand.
        val callbacks = shadowOf(cm).networkCallbacks.toList()

        // Clearing the active network info before onLost means the app finds no connection when it
        // checks.
        shadowOf(cm).setActiveNetworkInfo(null)
        callbacks.forEach { it.onLost(network) }
        AppHarness.settle(3)
        val dialog = activity.supportFragmentManager.findFragmentByTag("NoInternetFragment") as NoInternetFragment
        assertTrue(dialog.dialog!!.isShowing)
        assertFalse(dialog.isCancelable)
        assertTrue("No internet connection" in AppHarness.visibleTexts(dialog.requireView()))

        // onAvailable on the same network must dismiss the dialog and remove it, so the tag lookup
        // finds nothing.
        callbacks.forEach { it.onAvailable(network) }
        AppHarness.settle(1)
        assertNull(activity.supportFragmentManager.findFragmentByTag("NoInternetFragment"))
    }

    @Test
    fun backPopsInnerScreensAndWarnsOnRootScreens() {
        val activity = AppHarness.launchHome()

        activity.findViewById<View>(R.id.settingBtn).performClick()
        AppHarness.settle(1)
        assertEquals("settingFragment", AppHarness.destination(activity))
        pressBack(activity)
        assertEquals("homeNavFragment", AppHarness.destination(activity))
        // Popping an inner screen must not show the exit toast.
        assertEquals(0, ShadowToast.shownToastCount())

        // On the home screen, back only shows the back_pressed_finish toast.
        pressBack(activity)
        assertEquals(app.getString(R.string.back_pressed_finish), ShadowToast.getTextOfLatestToast())
        // A press after the window only warns again; one inside it would end the process (exitProcess).
        AppHarness.settle(3)
        pressBack(activity)
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)
        assertEquals("homeNavFragment", AppHarness.destination(activity))
    }
}
