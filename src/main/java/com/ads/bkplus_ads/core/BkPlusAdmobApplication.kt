/*
 * Base Application that wires the ad and attribution SDKs into the app lifecycle and decides, each
 * time the process comes to the foreground, whether to show an app-open ad. onCreate starts Mobile
 * Ads, then registers itself for activity callbacks and for process lifecycle events.
 * onActivityStarted records the latest activity, and onStateChanged reads it on ON_START to pick
 * one branch of its checks. Every branch except the whitelisted one marks the resume flow done,
 * and ON_STOP clears that mark again. Subclasses supply the unit id, whitelist and callback by
 * overriding the open getters, and may call initAppsFlyer or initAdjust to choose the tracking
 * SDK.
 */
package com.ads.bkplus_ads.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.ads.bkplus_ads.core.callback.BkPlusAdmobAppOpenAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAdConsent
import com.ads.bkplus_ads.core.callforward.BkPlusAdmob
import com.ads.bkplus_ads.core.callforward.BkPlusAppOpenAdManager
import com.ads.bkplus_ads.core.callforward.BkPlusBannerAd
import com.ads.bkplus_ads.core.callforward.BkPlusInterstitialAd
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.tracking.TimeTracking
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

open class BkPlusAdmobApplication : Application(), Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    /**
     * Last activity started while no app-open ad was reported showing; stays null until the first
     * onActivityStarted call.
     */
    private var currentActivity: Activity? = null //for admob
    /**
     * Unit id used both by preLoadAdResume and by the foreground show path; subclasses override
     * it.
     */
    open fun getAdOpenAppUnitId(): String {
        return ""
    }

    override fun onCreate() {
        super.onCreate()
        // Runs before any SDK setup, so the new-user day is saved even if a later initialization
        // step throws.
        TimeTracking(context = this).saveDayNewUser()
        this.registerActivityLifecycleCallbacks(this)
        // Initialize the Google Mobile Ads SDK and log each mediation adapter's status.
        MobileAds.initialize(
            /* context = */ this,
            /* onInitializationCompleteListener = */
            OnInitializationCompleteListener { initializationStatus ->
                val statusMap: Map<String, AdapterStatus> = initializationStatus.adapterStatusMap
                for ((key, value) in statusMap) {
                    Log.w(
                        "Mediation Integrate:",
                        "Adapter name: $key, Description: ${value.description}, Latency: ${value.latency}"
                    )
                }
            }
        )
        // The process observer gets ON_START when the first activity starts and again on every
        // return from background, and ON_STOP when the app goes to background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Log.w(LOG_TAG, "Lifecycle.Event: ${event.name}")
        when (event) {
            Lifecycle.Event.ON_START -> {
                Log.w(LOG_TAG, "onMoveToForeground")
                // Blocks the dispatching thread for 80 ms before currentActivity is read.
                Thread.sleep(80)
                val activity = currentActivity
                // Checks run in order and only the first match acts; for example, an AdActivity on
                // top wins even if a banner was also clicked.
                if (activity == null) {
                    // No activity has started yet, nothing to show an ad over.
                } else if (activity is AdActivity) {
                    Log.w(LOG_TAG, "Current activity is An Ad.")
                    BkPlusAppOpenAdManager.setAdResumeFlowDone(true);
                } else if (BkPlusAdmob.isAdShowedFullScreenContent() || BkPlusInterstitialAd.isAdShowedFullScreenContent()) {
                    Log.w(LOG_TAG, "A fullscreen ad is already showing.")
                    BkPlusAppOpenAdManager.setAdResumeFlowDone(true);
                } else if (BkPlusNativeAd.isNativeClicked()) {
                    Log.w(LOG_TAG, "AppOpenAd: A Native Ad was clicked before.")
                    BkPlusAppOpenAdManager.setAdResumeFlowDone(true);
                } else if (BkPlusBannerAd.isBannerClicked) {
                    Log.w(LOG_TAG, "AppOpenAd: A Banner Ad was clicked before.")
                    BkPlusAppOpenAdManager.setAdResumeFlowDone(true);
                } else if (!BkPlusAdConsent.isCMPConsented(this)) {
                    Log.w(LOG_TAG, "AppOpenAd: User not consented to CMP.")
                    BkPlusAppOpenAdManager.setAdResumeFlowDone(true);
                } else if (getAppOpenWhiteList().contains(activity.javaClass)) {
                    try {
                        // A whitelisted activity that is not an AppCompatActivity makes the cast
                        // throw, and the catch below only logs it; neither this path nor the catch
                        // calls setAdResumeFlowDone.
                        BkPlusAppOpenAdManager.showAdIfAvailable(
                            activity = activity as AppCompatActivity,
                            unitId = getAdOpenAppUnitId(),
                            callback = getAppOpenAdCallBack()
                        )
                    } catch (e: Exception) {
                        Log.e(LOG_TAG, "AppOpenAd: Error: ${e.message}")
                        e.printStackTrace()
                    }
                } else {
                    BkPlusAppOpenAdManager.setAdResumeFlowDone(true);
                    Log.w(LOG_TAG, "AppOpenAd: This activity is not in white list.")
                }
                //Refresh the NativeClicked status every fresh load and resume app
                BkPlusNativeAd.refreshNativeClicked()
                BkPlusBannerAd.refreshBannerClicked()
            }

            Lifecycle.Event.ON_STOP -> {
                // Going to background clears the flag that every non-showing ON_START branch sets
                // to true.
                BkPlusAppOpenAdManager.setAdResumeFlowDone(false);
            }

            else -> {}
        }
    }

    /**
     * Activities over which the app-open ad may be shown; the default empty list sends every
     * activity to the not-whitelisted branch.
     */
    open fun getAppOpenWhiteList(): List<Class<*>> {
        return emptyList()
    }

    open fun getAppOpenAdCallBack(): BkPlusAdmobAppOpenAdCallback {
        return BkPlusAdmobAppOpenAdCallback()
    }

    /**
     * Loads an app-open ad ahead of time with the same unit id that the ON_START path later shows.
     */
    fun preLoadAdResume() {
        BkPlusAppOpenAdManager.loadAd(this, getAdOpenAppUnitId())
    }

    /**
     * Defines Application.ActivityLifecycleCallbacks
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // While an app-open ad is showing, newly started activities are not recorded, so the
        // previously recorded activity is kept.
        if (!BkPlusAppOpenAdManager.isShowingAppOpenAd()) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Destroying any non-ad activity resets the splash status in both interstitial holders;
        // closing an AdActivity leaves it untouched.
        if (activity !is AdActivity) {
            BkPlusAdmob.resetSplashStatus()
            BkPlusInterstitialAd.resetSplashStatus()
        }
    }

    companion object {
        const val LOG_TAG = "BkPlusAdmobApplication"

        /**
         * Starts empty; whichever of initAppsFlyer or initAdjust runs last decides the value.
         */
        var trackingType = ""
    }

    fun setTimeOutInterstitial(time: Long) {
        // The same timeout is passed to both interstitial entry points.
        BkPlusAdmob.setTimeOutInterstitial(time)
        BkPlusInterstitialAd.setTimeOutInterstitial(time)
    }

    fun initAppsFlyer(devKey: String, isDebugging: Boolean, callback: AppsFlyerRequestListener? = null) {
        trackingType = "APPS_FLYER"

        // AppsFlyer requires init before start; getInstance returns the library singleton, so
        // repeat calls configure the same object.
        AppsFlyerLib.getInstance().init(devKey, null, this)
        AppsFlyerLib.getInstance().start(this, devKey, callback)

        AppsFlyerLib.getInstance().setDebugLog(isDebugging)
        AppsFlyerAdRevenue.initialize(AppsFlyerAdRevenue.Builder(this).build())
    }

    fun initAdjust(buildConfig: Boolean, adjustToken: String) {
        trackingType = "ADJUST"

        var env = AdjustConfig.ENVIRONMENT_PRODUCTION
        // A true flag selects the sandbox environment; false keeps production.
        if (buildConfig) {
            env = AdjustConfig.ENVIRONMENT_SANDBOX
        }

        val config = AdjustConfig(this, adjustToken, env, true)
        config.logLevel = LogLevel.VERBOSE
        // Each call to initAdjust registers one more callback set below, so calling it twice
        // forwards every resume and pause twice.
        Adjust.onCreate(config)
        // Forward activity resume/pause to Adjust for session tracking.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                Adjust.onResume()
            }

            override fun onActivityPaused(activity: Activity) {
                Adjust.onPause()
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }
}
