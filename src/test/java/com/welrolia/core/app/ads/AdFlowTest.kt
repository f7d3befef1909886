/*
 * Robolectric tests of ad behaviour on the home screen of a real MainActivity. openHome resets
 * prefs and the tap counter, so each test starts from a zero count. ShownInter stands in for a
 * loaded interstitial and counts how often the flow shows it. The second test follows one sequence
 * of menu taps and checks each one against tap parity and the inter cool-down. Ads are put
 * directly into the activity's adsContainer under their unit ids.
 */
package com.welrolia.core.app.ads

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.welrolia.core.app.AppHarness
import com.welrolia.core.app.R
import com.welrolia.core.app.ui.main.MainActivity
import com.welrolia.core.app.ui.main.ui.home.HomeNavFragment
import com.welrolia.core.app.ui.main.ui.home.screens.HomeMenuFragment
import com.welrolia.core.app.utils.BasePrefers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdFlowTest {

    /** A loaded interstitial: showing it opens and closes at once, as a user dismissing it. */
    class ShownInter : InterstitialAd() {
        /**
         * Tests read shows to tell whether, and how often, the flow displayed this ad.
         */
        var shows = 0
        override fun show(activity: Activity) {
            shows++
            fullScreenContentCallback?.onAdShowedFullScreenContent()
            // Dismissal is reported inside show itself, so any step waiting for the ad to close
            // goes on before show returns.
            fullScreenContentCallback?.onAdDismissedFullScreenContent()
        }
    }

    private fun openHome(): MainActivity {
        AppHarness.freshPrefs()
        BasePrefers.prefsInstance.newUser = false
        BasePrefers.prefsInstance.openboard = true
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // countClickItem is read on the class, so it outlives a single activity; without this
        // reset, taps from an earlier test would change the parity.
        HomeNavFragment.countClickItem = 0
        val activity = AppHarness.launch().get()
        // Launch must reach homeNavFragment before any test taps the menu.
        assertTrue(AppHarness.settleUntil { AppHarness.destination(activity) == "homeNavFragment" })
        return activity
    }

    /**
     * The last fragment in the nav host's child manager is taken as the current destination.
     */
    private fun MainActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_main_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    private fun MainActivity.menu(): View =
        screen().childFragmentManager.fragments.first { it is HomeMenuFragment }.requireView()

    private fun MainActivity.tapMenu(id: Int): String {
        menu().findViewById<View>(id).performClick()
        AppHarness.settle(1)
        // The destination after one settle is returned, so callers assert directly where a tap
        // led.
        return AppHarness.destination(this)
    }

    private fun MainActivity.backHome() {
        (supportFragmentManager.findFragmentById(R.id.nav_host_main_fragment) as NavHostFragment).navController.popBackStack()
        AppHarness.settle(1)
    }

    @Test
    fun homeAdSlotsCollapseWhenNoAdIsServed() {
        val activity = openHome()
        val nav = activity.screen().requireView()
        // These ids come from the ads library's R, not the app's.
        assertEquals(View.GONE, nav.findViewById<View>(com.harrison.bkplus_ads.R.id.bannerBkPlus).visibility)
        assertEquals(View.GONE, nav.findViewById<View>(com.harrison.bkplus_ads.R.id.shimmerBannerBkPlus).visibility)
        val menu = activity.menu()
        assertEquals(View.GONE, menu.findViewById<View>(R.id.fr_native_ads_activity).visibility)
        val shimmer = menu.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native_1)
        assertEquals(View.GONE, shimmer.visibility)
        // With no native ad, the shimmer is hidden and not running.
        assertFalse(shimmer.isShimmerStarted)
    }

    @Test
    fun homeInterOnOddTapsBackInterOnEvenTapsBothAfterCoolDown() {
        val activity = openHome()
        val ads = activity.adsContainer
        val home = "YOUR_INTER_HOME_AD_UNIT_ID"

        // Tap 1 (odd) with nothing loaded: the ad step runs the next action at once
        assertEquals("deviceInformationFragment", activity.tapMenu(R.id.device_information_button))
        activity.backHome()

        // Tap 2 (even): no home inter, though one is loaded
        val homeInter = ShownInter()
        ads.saveInterAd(home, homeInter)
        assertEquals("passwordGenerator", activity.tapMenu(R.id.password_generator_button))
        // The inter is loaded, yet the even tap neither shows nor uses it.
        assertEquals(0, homeInter.shows)

        // Back from the tool on an even count shows the back-to-home inter, then pops
        val backInter = ShownInter()
        ads.saveInterAd("YOUR_AD_UNIT_ID_INTER_BACK_TO_HOME", backInter)
        activity.findViewById<View>(R.id.back).performClick()
        AppHarness.settle(1)
        // The back inter shows once, and after dismissal the tool is popped back to home.
        assertEquals(1, backInter.shows)
        assertEquals("homeNavFragment", AppHarness.destination(activity))

        // Tap 3 (odd) inside the 30 s cool-down that the shown inter started: no ad
        assertEquals("deviceInformationFragment", activity.tapMenu(R.id.device_information_button))
        assertEquals(0, homeInter.shows)
        activity.backHome()

        AppHarness.settle(30)
        // This is tap 4, which is even, so no home inter shows even though the cool-down is over.
        assertEquals("deviceInformationFragment", activity.tapMenu(R.id.device_information_button))
        activity.backHome()
        assertEquals(0, homeInter.shows)
        // Tap 5 (odd) after the cool-down: the inter shows, leaves the cache, then the tool opens
        assertEquals("deviceInformationFragment", activity.tapMenu(R.id.device_information_button))
        assertEquals(1, homeInter.shows)
        // The shown inter leaves the cache, so the unit has no ad ready.
        assertFalse(ads.isInterAdReady(home))
    }
}
