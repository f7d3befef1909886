/*
 * Unit tests of AdsContainer built directly, outside any activity. The first test covers
 * interstitials cached per unit id, where removing one starts a cool-down whose length is set in
 * seconds. The second covers the onboarding native ad, where saving null does not drop an earlier
 * ad. Time is moved with pass, which idles the main looper clock, so cool-downs are checked at
 * exact second marks.
 */
package com.welrolia.core.app.ads

import android.app.Activity
import android.os.Looper
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsContainerTest {

    private val inter = object : InterstitialAd() {
        override fun show(activity: Activity) {}
    }

    /**
     * This advances the paused main looper's clock by the given seconds and runs what falls due;
     * pass(0) runs only what is already queued.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun interCacheIsKeyedByUnitAndCoolDownStartsWhenOneIsUsed() {
        val ads = AdsContainer()
        ads.setInterCoolDownTime(10)
        assertTrue(ads.isInterCoolDownReady())

        ads.saveInterAd("a", inter)
        assertTrue(ads.isInterAdReady("a"))
        assertFalse(ads.isInterAdReady("b"))
        assertSame(inter, ads.getInterAd("a"))
        assertNull(ads.getInterAd("b"))

        ads.removeInterAd("a")
        assertFalse(ads.isInterAdReady("a"))
        assertNull(ads.getInterAd("a"))
        // The removal starts the ten-second cool-down: it is still running after 9 s and ends at
        // the 10th.
        assertFalse(ads.isInterCoolDownReady())
        pass(9)
        assertFalse(ads.isInterCoolDownReady())
        pass(1)
        assertTrue(ads.isInterCoolDownReady())

        // A shorter cool-down applies to the inter used last
        ads.removeInterAd("b")
        ads.setInterCoolDownTime(2)
        pass(2)
        // The removal of "b" comes before the 2 s setting, yet two seconds are enough, so the
        // length set last decides when the cool-down ends.
        assertTrue(ads.isInterCoolDownReady())
    }

    @Test
    fun failedOnboardingNativeKeepsTheOneLoadedBefore() {
        val ads = AdsContainer()
        ads.saveNativeOnboardAd(null)
        pass(0)
        // A failed first load makes nativeOnboard false, once queued main-looper work has run.
        assertEquals(false, ads.nativeOnboard.value)

        val native = BkNativeAd(object : NativeAd() {
            override val headline: String? = null
            override val body: String? = null
            override val advertiser: String? = null
            override val callToAction: String? = null
            override val price: String? = null
            override val starRating: Double? = null
            override val icon: Image? = null
            override val responseInfo = null
            override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
            override fun destroy() {}
        }, 0, "id", BkNativeAd.NativeFloor.NORMAL)
        ads.saveNativeOnboardAd(native)
        ads.saveNativeOnboardAd(null)
        pass(0)
        assertSame(native, ads.nativeOnboardAd)
        // The later null leaves both the stored ad and the true flag as they were.
        assertEquals(true, ads.nativeOnboard.value)
    }
}
