/*
 * Starts the app process. Hilt generates the base class on top of the BkPlus AdMob application and
 * injects remoteConfig during super.onCreate. onCreate then sets up logging, preferences, the
 * interstitial time-out, Firebase and tracking, in that order, and starts the remote config fetch
 * last. The two overrides give the ad base class its app-open white list and ad unit.
 */
package com.welrolia.core.app.platform

import com.ads.bkplus_ads.core.BkPlusAdmobApplication
import com.google.firebase.FirebaseApp
import com.welrolia.core.app.BuildConfig
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.ui.main.MainActivity
import com.welrolia.core.app.utils.BasePrefers
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber
import javax.inject.Inject

@HiltAndroidApp(BkPlusAdmobApplication::class)
class BaseApplication : Hilt_BaseApplication() {

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    override fun onCreate() {
        // Hilt injects remoteConfig here, so the fetch at the end can use it.
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // Must run before prefsInstance is read on the next line.
        BasePrefers.initPrefs(this)
        // The interstitial load time-out follows the splash time-out (seconds in prefs).
        setTimeOutInterstitial(BasePrefers.prefsInstance.splash_time_out * 1000)
        FirebaseApp.initializeApp(this)
        TrackingManager.init(this)
        // MainActivity waits for initAdsComplete before consent, ads and leaving the splash.
        remoteConfig.fetchRemoteConfig()
    }

    override fun getAppOpenWhiteList(): List<Class<*>> = listOf(MainActivity::class.java)

    override fun getAdOpenAppUnitId(): String = BuildConfig.open_resume
}
