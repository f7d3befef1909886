package com.welrolia.core.app.ads

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the ads loaded ahead of time, so a screen can show what the splash or another screen
 * preloaded.
 */
@Singleton
class AdsContainer @Inject constructor() {

    var interSplash: InterstitialAd? = null

    val nativeFirstLanguage = MutableLiveData<Pair<Boolean, BkNativeAd?>>()
    val nativeFirstLanguage2 = MutableLiveData<Pair<Boolean, BkNativeAd?>>()

    // High-floor full-screen natives go to the front, normal ones to the back.
    val stackNativeFullScreenFirst = ArrayDeque<BkNativeAd>()
    val nativeFullScreenFirstLiveData = MutableLiveData<Boolean>()

    val nativeOnboard = MutableLiveData<Boolean>()
    var nativeOnboardAd: BkNativeAd? = null
        private set

    private val interAds = HashMap<String, InterstitialAd>()
    private var interCoolDownMillis = 0L
    private var lastInterTime = 0L

    /**
     * A failed load (null) keeps the ad saved before, so every onboarding page can still show it.
     */
    fun saveNativeOnboardAd(ad: BkNativeAd?) {
        nativeOnboardAd = ad ?: nativeOnboardAd
        nativeOnboard.postValue(nativeOnboardAd != null)
    }

    fun saveInterAd(id: String, ad: InterstitialAd) {
        interAds[id] = ad
    }

    fun getInterAd(id: String): InterstitialAd? = interAds[id]

    fun isInterAdReady(id: String): Boolean = interAds.containsKey(id)

    /**
     * Called once a cached interstitial was shown or failed to show; the cool-down starts here.
     */
    fun removeInterAd(id: String) {
        interAds.remove(id)
        lastInterTime = SystemClock.elapsedRealtime()
    }

    fun setInterCoolDownTime(seconds: Long) {
        interCoolDownMillis = seconds * 1000
    }

    fun isInterCoolDownReady(): Boolean =
        lastInterTime == 0L || SystemClock.elapsedRealtime() - lastInterTime >= interCoolDownMillis
}
