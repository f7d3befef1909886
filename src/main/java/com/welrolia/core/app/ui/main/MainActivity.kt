/*
 * Hosts the navigation graph and runs the startup chain. Once remote config reports ads
 * initialized, it runs the consent flow. It then loads a splash native ad, then either waits
 * briefly or loads a splash interstitial, and finally leaves the splash destination for language,
 * onboarding or home based on stored preferences. Alongside that chain it preloads native ads for
 * the language and onboarding screens into the shared AdsContainer, where other screens read them
 * through LiveData and queues. Leaving splash goes only through navigateNextScreen, which returns
 * early once the current destination is no longer splash. It also shows a no-internet dialog on
 * connectivity loss, listens for power and battery broadcasts, asks for notification permission
 * and keeps system bars hidden while focused.
 */
package com.welrolia.core.app.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavController
import com.adjust.sdk.Adjust
import com.ads.bkplus_ads.core.callback.BkPlusAdConsentCallback
import com.ads.bkplus_ads.core.callback.BkPlusAdmobInterstitialSplashCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAdConsent
import com.ads.bkplus_ads.core.callforward.BkPlusInterstitialAd
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.FormError
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.AdsContainer
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.ActivityMainBinding
import com.welrolia.core.app.platform.BaseActivity
import com.welrolia.core.app.platform.FirebaseRemoteConfig
import com.welrolia.core.app.receiver.ChargeStateReceiver
import com.welrolia.core.app.ui.main.ui.home.WifiAccessManager
import com.welrolia.core.app.ui.main.ui.no_internet.NoInternetFragment
import com.welrolia.core.app.ui.splash.SplashViewModel
import com.welrolia.core.app.utils.AppManager
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.NetworkState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    /**
     * Process-wide mutable flags held on the class rather than an instance, so their values
     * outlive any single MainActivity; both start true.
     */
    companion object {
        var isShowPopupRate = true
        var isShowPopupRateShowPass = true
    }

    /**
     * The lateinit injected fields are filled in by Hilt inside the generated base class's
     * onCreate, so none may be read before that runs.
     */
    @Inject
    lateinit var networkState: NetworkState

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var adsContainer: AdsContainer

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Its network callback is registered in onStart, on every start of the activity.
     */
    @Inject
    lateinit var wifiAccessManager: WifiAccessManager
    /**
     * Null until setupUI runs; every use is a safe call, so a call made before then does nothing.
     */
    private var navController: NavController? = null
    /**
     * Kept so onDestroy unregisters the exact instance that registerReceiver created.
     */
    private var chargeStateReceiver: ChargeStateReceiver? = null
    private var navigated = false
    /**
     * Scoped to this activity; loadNativeSplash posts the splash native ad into it, or null when
     * the load fails.
     */
    private val splashViewModel: SplashViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * The nav controller is resolved first because the network, ad and back-press paths all go
     * through it.
     */
    override fun setupUI() {
        super.setupUI()
        navigated = false
        // The cast throws if the fragment in nav_host_main_fragment is not a NavHostFragment.
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_main_fragment) as NavHostFragment
        navController = navHost.navController
        checkNetworkState()
        requestPermissionAndroid13()
        // LiveData hands its current value to a new observer, so if ads were already initialized
        // the consent flow starts at once. A false value does nothing and waits for a later true.
        remoteConfig.initAdsComplete.observe(this) {
            if (it) {
                loadAndShowCMP()
                toastDebug("off_ads: ${BasePrefers.prefsInstance.offAds}")
            }
        }

        // Register the ChargeStateReceiver
        registerReceiver()

    }

    /**
     * Listens for power connected, power disconnected and battery changed on this activity's
     * context, so it receives only while the activity lives until onDestroy.
     */
    private fun registerReceiver() {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
        chargeStateReceiver = ChargeStateReceiver()
        registerReceiver(chargeStateReceiver, filter)
    }

    override fun onStart() {
        super.onStart()
        wifiAccessManager.registerNetworkCallback()
    }

    override fun onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered. Catching it lets super.onDestroy still run.
        try {
            unregisterReceiver(chargeStateReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Registered in a property initializer, that is, before the activity is started, which the
     * Activity Result API requires. The grant result is only logged.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            Timber.tag("----").d("Permission has been granted by user")

        } else {
            Timber.tag("----").e("Permission notification has been denied")
        }
    }

    /**
     * Only on API 33+ and only while the permission is denied. On first launch no rationale is
     * due, so the system dialog is shown. After one denial shouldShowRequestPermissionRationale
     * returns true and no request is made.
     */
    private fun requestPermissionAndroid13() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_DENIED
            ) {
                if (!shouldShowRequestPermissionRationale(permission))
                    requestPermissionLauncher.launch(permission)
            }
        }
    }

    /**
     * One dialog instance is shared by every emission. On false it is shown. On true it is marked
     * online and dismissed synchronously, but only if it is currently added.
     */
    private fun checkNetworkState() {
        val noInternetFragment = NoInternetFragment()
        networkState.observe(this) {
            if (!it) {
                noInternetFragment.show(supportFragmentManager)
            } else {
                if (noInternetFragment.isAdded) {
                    noInternetFragment.setOnline(true)
                    noInternetFragment.dismissNow()
                }
            }
        }
    }

    /**
     * The lookup yields an Int? that is null when there is no controller or destination. Null is
     * not in the list, so that case takes the pop branch, which is then a no-op. The Adjust call
     * runs alongside and only logs the ad id.
     */
    override fun onBackPressed() {
        Adjust.getGoogleAdId(this) { googleAdId: String? ->
            Log.d(
                "Adjust", "Google Ad Id: $googleAdId"
            )
        }
        navController?.currentDestination?.id.let {
            // Top-level destinations listed here do not pop. Any other destination simply pops the
            // back stack.
            if (it !in listOf(
                    R.id.splashNavFragment,
                    R.id.homeNavFragment,
                    R.id.firstLanguageFragment,
                    R.id.firstLanguageFragment2,
                    R.id.onboardingFragment,
                    R.id.welcomeFragment,
                )
            ) {
                navController?.popBackStack()
            } else {
                if (it == R.id.onboardingFragment) {
                    TrackingManager.tracking(EventTracking.fb018_user_back_onboarding)
                }
                // If appManager allows it, the whole task is finished and the process is ended
                // with exitProcess(0). Otherwise a toast is shown and the app stays open.
                if (appManager.isBackPressFinish()) {
                    finishAffinity()
                    exitProcess(0)
                } else {
                    Toast.makeText(this, R.string.back_pressed_finish, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Re-hides the bars each time focus returns, for example after a dialog closes or the user
     * comes back from another app.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() {
        // Hides the system bars; a swipe shows them transiently.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // systemBars covers both status and navigation bars. With the transient behaviour, a swipe
        // shows them briefly without ending the hidden state.
        WindowInsetsControllerCompat(window, binding.root).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Several ad callbacks call this, and a later call after the first navigation hits the splash
     * guard and returns. Example: newUser false and openboard true lead to home, while newUser
     * true leads to the language screen regardless of openboard.
     */
    private fun navigateNextScreen() {
        if (navController?.currentDestination?.id != R.id.splashNavFragment) {
            return
        }
        if (BasePrefers.prefsInstance.newUser) {
            navController?.navigate(R.id.firstLanguageFragment)
        } else if (!BasePrefers.prefsInstance.openboard) {
            navController?.navigate(R.id.onboardingFragment)
        } else {
            navController?.navigate(R.id.homeNavFragment)
        }
    }

    /**
     * All three consent outcomes (consent not used, form complete, form error) continue the same
     * way, so a form error still loads the splash native and the preloads. The under-age and debug
     * flags passed to the consent setup are both false.
     */
    private fun loadAndShowCMP() {
        BkPlusAdConsent.setupConsent(object : BkPlusAdConsentCallback() {
            override fun activity(): Activity = this@MainActivity
            override fun onNotUsingAdConsent() {
                Timber.tag("BkPlusConsent").d("onNotUsingAdConsent")
                loadNativeSplash()
                preloadNativeAds()
            }

            override fun onFormComplete() {
                Timber.tag("BkPlusConsent")
                    .d("onFormComplete: ${BkPlusAdConsent.isCMPConsented(activity())}")
                loadNativeSplash()
                preloadNativeAds()
            }

            override fun onFormError(formError: FormError) {
                Timber.tag("BkPlusConsent").e(formError.message)
                loadNativeSplash()
                preloadNativeAds()
            }

            override fun isUnderAgeAd(): Boolean = false

            override fun isDebug(): Boolean = false
        })
    }

    /**
     * When native_splash is off, no native request is made and the chain goes straight to the next
     * step. postValue can be called from any thread and delivers on the main thread. Posting null
     * on failure tells observers that no splash ad is coming.
     */
    private fun loadNativeSplash() {
        if (BasePrefers.prefsInstance.native_splash) {
            BkPlusNativeAd.loadNativeAd(
                this,
                "YOUR_NATIVE_SPLASH_AD_UNIT_ID",
                "YOUR_NATIVE_SPLASH_HIGH_FLOOR_AD_UNIT_ID",
                R.layout.layout_native_medium,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        splashViewModel.liveDataNativeSplash.postValue(nativeAd)
                        loadAndShowAppOpenAds()
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        splashViewModel.liveDataNativeSplash.postValue(null)
                        loadAndShowAppOpenAds()
                    }
                },
                object : BkPlusNativeAdHighFloorCallback() {
                    override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                        splashViewModel.liveDataNativeSplash.postValue(nativeAd)
                        loadAndShowAppOpenAds()
                    }
                },
            )
        } else {
            loadAndShowAppOpenAds()
        }
    }

    /**
     * For a new user with inter_after_first_language set, no splash interstitial is requested
     * here. It waits 1500 ms and navigates instead. Every other case goes to loadInterSplash. The
     * wait runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
     */
    private fun loadAndShowAppOpenAds() {
        if (BasePrefers.prefsInstance.newUser && BasePrefers.prefsInstance.inter_after_first_language) {
            lifecycleScope.launch {
                delay(1500)
                navigateNextScreen()
            }
        } else loadInterSplash()
    }

    /**
     * Language ads are preloaded only for a new user with native_language on, so the second
     * language ad also needs native_language besides its own flag. Onboarding ads are preloaded
     * only while onboarding is unfinished.
     */
    private fun preloadNativeAds() {
        if (BasePrefers.prefsInstance.native_language && BasePrefers.prefsInstance.newUser) {
            preloadNativeLanguage()
            preloadNativeLanguage2()
        }

        if (!BasePrefers.prefsInstance.openboard) {
            preloadOnboards()
        }
    }

    /**
     * Starts two independent requests. Normal-floor ads go to the back of the deque and high-floor
     * ads to the front. Example: normal A arrives, then high-floor B, giving [B, A], so a reader
     * taking from the front gets B. Each arrival posts true.
     */
    private fun preloadNativeFullScreen() {
        if (BasePrefers.prefsInstance.native_onboarding_fullscreen) {
            repeat(2) {
                BkPlusNativeAd.loadNativeFullScreen(
                    this,
                    "YOUR_NATIVE_FULL_SCREEN_AD_UNIT_ID",
                    "YOUR_NATIVE_FULL_SCREEN_HIGH_FLOOR_AD_UNIT_ID",
                    R.layout.native_full_screen,
                    object : BkPlusNativeAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                            adsContainer.stackNativeFullScreenFirst.addLast(nativeAd)
                            adsContainer.nativeFullScreenFirstLiveData.postValue(true)
                        }
                    },
                    object : BkPlusNativeAdHighFloorCallback() {
                        override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                            adsContainer.stackNativeFullScreenFirst.addFirst(nativeAd)
                            adsContainer.nativeFullScreenFirstLiveData.postValue(true)
                        }
                    },
                )
            }
        }
    }

    /**
     * openboard is checked again here, and native_onboard must also be on. Both the onboarding
     * natives and the full-screen natives are then requested.
     */
    private fun preloadOnboards() {
        if (!BasePrefers.prefsInstance.openboard && BasePrefers.prefsInstance.native_onboard) {
            preloadNativeOnboarding()
            preloadNativeFullScreen()
        }
    }

    /**
     * The result is published as Pair(success, ad): (true, ad) when either floor loads, and
     * (false, null) on normal-floor failure or when the flag is off, so observers always get an
     * answer. A high-floor failure only logs and posts nothing. If both floors succeed, two values
     * are posted and LiveData keeps the later one.
     */
    private fun preloadNativeLanguage() {
        if (BasePrefers.prefsInstance.native_language) {
            // aj_native_show is tracked when the request is made, before any load result.
            TrackingManager.tracking(EventTracking.aj_native_show)
            BkPlusNativeAd.loadNativeAd(this,
                "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID",
                "YOUR_NATIVE_LANGUAGE_HIGH_FLOOR_AD_UNIT_ID",
                R.layout.layout_native_medium,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        adsContainer.nativeFirstLanguage.postValue(Pair<Boolean, BkNativeAd?>(true, nativeAd))
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        adsContainer.nativeFirstLanguage.postValue(Pair<Boolean, BkNativeAd?>(false, null))
                        Log.d("BkPlus Language 1", error.toString())
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        TrackingManager.tracking(EventTracking.fb018_click_ads_native_language)
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                },
                object : BkPlusNativeAdHighFloorCallback() {
                    override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                        adsContainer.nativeFirstLanguage.postValue(
                            Pair<Boolean, BkNativeAd?>(
                                true, nativeAd
                            )
                        )
                    }

                    override fun onAdHighFloorFailedToLoad(error: LoadAdError) {
                        Log.d("BkPlusHighFloor", error.message)
                    }

                    override fun onAdHighFloorClicked() {
                        super.onAdHighFloorClicked()
                        TrackingManager.tracking(EventTracking.fb018_click_ads_native_language)
                    }

                    override fun onAdHighFloorImpression() {
                        super.onAdHighFloorImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                },
            )
        } else {
            adsContainer.nativeFirstLanguage.postValue(Pair<Boolean, BkNativeAd?>(false, null))
        }
    }

    /**
     * Mirrors preloadNativeLanguage with its own flag, unit ids and nativeFirstLanguage2 LiveData.
     * Unlike the first, load failures on either floor are also passed to toastDebug.
     */
    private fun preloadNativeLanguage2() {
        if (BasePrefers.prefsInstance.native_language_2) {
            TrackingManager.tracking(EventTracking.aj_native_show)
            BkPlusNativeAd.loadNativeAd(this,
                "YOUR_NATIVE_LANGUAGE_2_AD_UNIT_ID",
                "YOUR_NATIVE_LANGUAGE_2_HIGH_FLOOR_AD_UNIT_ID",
                R.layout.layout_native_medium,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        adsContainer.nativeFirstLanguage2.postValue(Pair<Boolean, BkNativeAd?>(true, nativeAd))
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        adsContainer.nativeFirstLanguage2.postValue(Pair<Boolean, BkNativeAd?>(false, null))
                        toastDebug(error.message)
                        Log.d("BkPlus Language 2", error.toString())
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        TrackingManager.tracking(EventTracking.fb018_click_ads_native_language)
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                },
                object : BkPlusNativeAdHighFloorCallback() {
                    override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                        adsContainer.nativeFirstLanguage2.postValue(
                            Pair<Boolean, BkNativeAd?>(
                                true, nativeAd
                            )
                        )
                    }

                    override fun onAdHighFloorFailedToLoad(error: LoadAdError) {
                        Log.d("BkPlusHighFloor", error.message)
                        toastDebug(error.message)
                    }

                    override fun onAdHighFloorClicked() {
                        super.onAdHighFloorClicked()
                        TrackingManager.tracking(EventTracking.fb018_click_ads_native_language)
                    }

                    override fun onAdHighFloorImpression() {
                        super.onAdHighFloorImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                },
            )
        } else {
            adsContainer.nativeFirstLanguage2.postValue(Pair<Boolean, BkNativeAd?>(false, null))
        }
    }

    /**
     * Example: with full-screen onboarding on, 3 requests are made, and with it off, 4 are made.
     */
    private fun preloadNativeOnboarding() {
        val count = if (BasePrefers.prefsInstance.native_onboarding_fullscreen) 3 else 4
        for (i in 0 until count) {
            loadNativeOnboarding()
        }
    }

    /**
     * Each call makes one request. Every result, including null on normal-floor failure, goes
     * through saveNativeOnboardAd, so the container decides how loaded and failed slots are kept.
     */
    private fun loadNativeOnboarding() {
        TrackingManager.tracking(EventTracking.aj_native_show)
        BkPlusNativeAd.loadNativeAd(this,
            "YOUR_NATIVE_ONBOARDING_AD_UNIT_ID",
            "YOUR_NATIVE_ONBOARDING_HIGH_FLOOR_AD_UNIT_ID",
            R.layout.native_onboarding_ads,
            object : BkPlusNativeAdCallback() {
                override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                    adsContainer.saveNativeOnboardAd(nativeAd)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    adsContainer.saveNativeOnboardAd(null)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    TrackingManager.tracking(EventTracking.fb018_click_ads_onboarding)
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    TrackingManager.tracking(EventTracking.aj_native_displayed)
                }
            },
            object : BkPlusNativeAdHighFloorCallback() {
                override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                    adsContainer.saveNativeOnboardAd(nativeAd)
                }

                override fun onAdHighFloorClicked() {
                    TrackingManager.tracking(EventTracking.fb018_click_ads_onboarding)
                }

                override fun onAdHighFloorImpression() {
                    TrackingManager.tracking(EventTracking.aj_native_displayed)
                }
            },
        )
    }

    /**
     * With inter_splash off, it navigates at once. Otherwise it waits debug_splash_time_out
     * seconds (for example 3 gives 3000 ms, and 0 means no wait) before requesting. A loaded ad
     * from either floor is only stored in adsContainer.interSplash before navigating, and a
     * normal-floor failure navigates without one.
     */
    fun loadInterSplash() {
        if (!BasePrefers.prefsInstance.inter_splash) {
            navigateNextScreen()
            return
        }

        lifecycleScope.launch {
            delay(BasePrefers.prefsInstance.debug_splash_time_out * 1000) // For debug
            BkPlusInterstitialAd.loadAdInterstitialSplash(
                this@MainActivity,
                "YOUR_INTER_SPLASH_AD_UNIT_ID",//inter_splash
                "YOUR_INTER_SPLASH_HIGH_FLOOR_AD_UNIT_ID",//inter_high_floor
                object : BkPlusAdmobInterstitialSplashCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        adsContainer.interSplash = interstitialAd
                        navigateNextScreen()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        navigateNextScreen()
                    }
                },
                object : BkPlusAdmobInterstitialSplashCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        adsContainer.interSplash = interstitialAd
                        navigateNextScreen()
                    }
                }
            )
        }
    }

    /**
     * Shows the stored splash interstitial when one exists and inter_splash is on, running action
     * after it is dismissed or fails to show. Otherwise action runs at once. The default action
     * does nothing.
     */
    fun tryShowInterSplash(action: () -> Unit = {}) {
        val interSplash = adsContainer.interSplash
        if (interSplash != null && BasePrefers.prefsInstance.inter_splash) {
            BkPlusInterstitialAd.showAdInterstitialSplash(
                this,
                interSplash,
                object : BkPlusAdmobInterstitialSplashCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        action()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        action()
                    }
                }
            )
            // Cleared right after the show call, so the same ad is never handed to a second show.
            adsContainer.interSplash = null
        } else {
            action()
        }
    }

    /**
     * Hands the stored ad to the caller and clears it. A second call returns null until
     * loadInterSplash stores another.
     */
    fun tryGetInterSplash(): InterstitialAd? = adsContainer.interSplash?.let { inter ->
        adsContainer.interSplash = null
        inter
    }
}
