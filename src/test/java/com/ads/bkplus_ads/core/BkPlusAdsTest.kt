/*
 * Robolectric tests of the ad layer's fallback order, lifecycle gating, consent check and
 * resume-ad suppression. Each load fails here, so the tests record callback names in events, which
 * JUnit creates anew for each test method, and compare their order. Several switches live on
 * shared objects, so tests that change them set them back before ending.
 */
package com.ads.bkplus_ads.core

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import com.ads.bkplus_ads.core.callback.BkPlusAdmobInterstitialCallback
import com.ads.bkplus_ads.core.callback.BkPlusAdmobInterstitialSplashCallback
import com.ads.bkplus_ads.core.callback.BkPlusBannerCallback
import com.ads.bkplus_ads.core.callback.BkPlusBannerHighFloorCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAdConsent
import com.ads.bkplus_ads.core.callforward.BkPlusAdmob
import com.ads.bkplus_ads.core.callforward.BkPlusAppOpenAdManager
import com.ads.bkplus_ads.core.callforward.BkPlusBannerAd
import com.ads.bkplus_ads.core.callforward.BkPlusInterstitialAd
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.custom.BkPlusBannerView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.welrolia.core.app.AppHarness
import com.welrolia.core.app.R
import com.welrolia.core.app.utils.BasePrefers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BkPlusAdsTest {
    private val events = mutableListOf<String>()

    /**
     * Runs every task queued on the main looper, which is where the load callbacks are delivered.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun highFloorFailuresFallBackToTheNormalRequest() {
        val cb = object : BkPlusNativeAdCallback() {
            override fun onNativeAdLoading() { events += "loading" }
            override fun onAdFailedToLoad(error: LoadAdError) { events += "failed ${error.code}" }
        }
        val hf = object : BkPlusNativeAdHighFloorCallback() {
            override fun onAdHighFloorFailedToLoad(error: LoadAdError) { events += "hf failed ${error.code}" }
        }
        val activity = activity()
        BkPlusNativeAd.loadNativeAd(activity, "normal", "high", R.layout.layout_native_medium, cb, hf)
        idle()
        // loading fires once per attempt: the high-floor request fails with code 3, then the
        // normal one is tried and fails the same way.
        assertEquals(listOf("loading", "hf failed 3", "loading", "failed 3"), events)

        events.clear()
        BkPlusBannerAd.showAdBanner(activity, "normal", "high", BkPlusBannerView(activity),
            object : BkPlusBannerCallback {
                override fun onAdFailedToLoad(tag: String, errorCode: String, message: String) { events += "failed $errorCode" }
            },
            object : BkPlusBannerHighFloorCallback {
                override fun onAdFailedToLoad(tag: String, errorCode: String, message: String) { events += "hf failed $errorCode" }
            })
        idle()
        // The banner follows the same order, with no loading step.
        assertEquals(listOf("hf failed 3", "failed 3"), events)

        events.clear()
        // With no-ad mode on, the load fails at once with code 0, before any idle, and the
        // high-floor callback is never called; finally turns the mode off again for later tests.
        BkPlusNativeAd.setNoAdMode(true)
        try {
            BkPlusNativeAd.loadNativeAd(activity(), "normal", "high", R.layout.layout_native_medium, cb, hf)
        } finally {
            BkPlusNativeAd.setNoAdMode(false)
        }
        assertEquals(listOf("failed 0"), events)
    }

    @Test
    fun splashInterTriesHighFloorThenNormalAndShowFailureStillMovesOn() {
        fun splashCb(name: String) = object : BkPlusAdmobInterstitialSplashCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) { events += "$name loaded" }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) { events += "$name failed" }
        }
        BkPlusInterstitialAd.loadAdInterstitialSplash(activity(), "normal", "high", splashCb("normal"), splashCb("hf"))
        idle()
        // The splash interstitial also tries the high-floor unit first and reports to a separate
        // callback for each unit.
        assertEquals(listOf("hf failed", "normal failed"), events)

        events.clear()
        // An interstitial whose show reports a failure at once, so no real ad is needed.
        val broken = object : InterstitialAd() {
            override fun show(activity: Activity) {
                fullScreenContentCallback?.onAdFailedToShowFullScreenContent(AdError(1, "gone", "test"))
            }
        }
        BkPlusAdmob.showAdInterstitial(activity(), broken, object : BkPlusAdmobInterstitialCallback() {
            override fun onAdShowed(tag: String, message: String) { events += "showed" }
            override fun onAdFailed(tag: String, errorMessage: String) { events += "failed $errorMessage" }
            override fun onNextAction(tag: String, message: String) { events += "next" }
        })
        // A failed show still reaches onNextAction after onAdFailed, and it leaves the full-screen
        // flag off.
        assertEquals(listOf("failed gone", "next"), events)
        assertFalse(BkPlusAdmob.isAdShowedFullScreenContent())
    }

    @Test
    fun addOperationRunsOnlyWhileResumed() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        var runs = 0
        controller.get().addOperation(100) { runs++ }
        // In virtual time the delayed operation has not run at 99 ms, and it runs at exactly 100
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99))
        assertEquals(0, runs)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(1, runs)

        controller.pause()
        // An operation added while paused waits and runs once the activity resumes.
        controller.get().addOperation { runs++ }
        idle()
        assertEquals(1, runs)
        controller.resume()
        idle()
        assertEquals(2, runs)

        // Operations added after pause and stop, or after destroy, never run, even after idling.
        controller.pause().stop()
        controller.get().addOperation { runs++ }
        controller.destroy()
        controller.get().addOperation { runs++ }
        idle()
        assertEquals(2, runs)
    }

    @Test
    fun cmpConsentNeedsPurposeOneAndGoogleVendorWhereGdprApplies() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        fun consented(applies: Int, purposes: String, googleVendor: Char?): Boolean {
            // 754 ones then the given character, so that character sits at vendor position 755,
            // the one the test's name ties to the Google vendor; null makes the string too short
            // to include it.
            val vendors = "1".repeat(754) + (googleVendor?.toString() ?: "")
            prefs.edit().putInt("IABTCF_gdprApplies", applies).putString("IABTCF_PurposeConsents", purposes)
                .putString("IABTCF_VendorConsents", vendors).commit()
            return BkPlusAdConsent.isCMPConsented(context)
        }
        // With no consent keys stored, consent is assumed.
        assertTrue(BkPlusAdConsent.isCMPConsented(context))
        // Where gdprApplies is 0 nothing else is read, so empty strings pass.
        assertTrue(consented(0, "", null))
        // Where it is 1, the first purpose character and the vendor character must both be 1; a 0
        // in purpose 2 does not matter, as 1011 passes.
        assertTrue(consented(1, "1011", '1'))
        assertFalse(consented(1, "0111", '1'))
        assertFalse(consented(1, "1111", '0'))
        assertFalse(consented(1, "1111", null))
        // Removes the keys so later tests start with no consent data.
        prefs.edit().remove("IABTCF_gdprApplies").remove("IABTCF_PurposeConsents").remove("IABTCF_VendorConsents").commit()
    }

    @Test
    fun resumeAdIsAskedForOnlyOverWhiteListedScreensWithNothingSuppressingIt() {
        AppHarness.freshPrefs()
        BasePrefers.prefsInstance.newUser = false
        // A returning user who has seen onboarding and has notifications granted, which the next
        // lines check lands on home.
        BasePrefers.prefsInstance.openboard = true
        val app = RuntimeEnvironment.getApplication() as BkPlusAdmobApplication
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = AppHarness.launch().get()
        assertTrue(AppHarness.settleUntil { AppHarness.destination(main) == "homeNavFragment" })
        val owner = ProcessLifecycleOwner.get()
        // Each foreground that reaches the manager asks the ad stand-in, which answers no fill
        fun resumeRequests(): Int {
            fun count() = ShadowLog.getLogsForTag("BkPlusAppOpenAdManager").count { it.msg.startsWith("onAdFailedToLoad") }
            val before = count()
            // Drives the application's process-lifecycle observer directly with a stop and a
            // start, as leaving the app and returning would.
            app.onStateChanged(owner, Lifecycle.Event.ON_STOP)
            app.onStateChanged(owner, Lifecycle.Event.ON_START)
            AppHarness.settle(1)
            return count() - before
        }
        assertEquals(1, resumeRequests())

        // A tap on home's banner suppresses the next resume ad only
        val banner = main.findViewById<ViewGroup>(com.harrison.bkplus_ads.R.id.bannerBkPlus).getChildAt(0) as AdView
        // Clicking the banner sets a flag that cancels one resume request; the second round asks
        // again.
        banner.adListener!!.onAdClicked()
        assertTrue(BkPlusBannerAd.isBannerClicked)
        assertEquals(0, resumeRequests())
        assertEquals(1, resumeRequests())

        val openInter = object : InterstitialAd() {
            override fun show(activity: Activity) { fullScreenContentCallback?.onAdShowedFullScreenContent() }
        }
        BkPlusAdmob.showAdInterstitial(main, openInter, BkPlusAdmobInterstitialCallback())
        // No resume request is made while an interstitial is on screen; its dismissal brings them
        // back.
        assertEquals(0, resumeRequests())
        openInter.fullScreenContentCallback!!.onAdDismissedFullScreenContent()
        assertEquals(1, resumeRequests())

        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // GDPR applies and purpose 1 is given, but there is no vendor string, so consent fails and
        // no request is made.
        prefs.edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "1").commit()
        assertEquals(0, resumeRequests())
        prefs.edit().remove("IABTCF_gdprApplies").remove("IABTCF_PurposeConsents").commit()

        // disableAdResume blocks every request until enableAdResume runs.
        BkPlusAppOpenAdManager.disableAdResume()
        assertEquals(0, resumeRequests())
        BkPlusAppOpenAdManager.enableAdResume()

        // A plain activity on top is outside the white list named in the test, so no request is
        // made.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        assertEquals(0, resumeRequests())
    }
}
