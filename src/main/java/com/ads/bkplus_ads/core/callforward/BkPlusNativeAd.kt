/*
 * Loads Google Mobile Ads native ads through AdLoader, wraps each result in a BkNativeAd, and
 * binds such a wrapper into a FrameLayout, with the ad's destruction tied to an activity or
 * fragment lifecycle. Each load method consults two process-wide switches: noAdMode reports an
 * immediate failure, and adFailMode swaps the ad unit id through checkFail. A load then calls
 * onNativeAdLoading and builds an AdLoader. Its native handler sends the ad through getBkNativeAd,
 * which picks the layout by mediation adapter, and attaches revenue tracking before the ad reaches
 * the callback. High floor variants request highFloorID first and, on failure, call the matching
 * plain loader with adId, while a click on any load sets the shared nativeClicked flag until
 * refreshNativeClicked clears it.
 */
package com.ads.bkplus_ads.core.callforward

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeCoreCallback
import com.ads.bkplus_ads.core.custom.StarRatingView
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd.NativeFloor
import com.ads.bkplus_ads.core.tracking.AdRevenueTracking
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.harrison.bkplus_ads.R
import kotlinx.coroutines.launch

/**
 * Singleton, so noAdMode, adFailMode, debug, nativeClicked and the Meta layout map are shared by
 * every caller and every load in the process.
 */
object BkPlusNativeAd : IBkPlusNativeAd {
    val TAG: String = BkPlusNativeAd::class.java.simpleName
    /**
     * When true, each load that reaches this check reports onAdFailedToLoad with a locally built
     * LoadAdError of code 0 and sends no request.
     */
    private var noAdMode: Boolean = false
    /**
     * Set by onAdClicked in every loader here, high floor ones included, and it stays true across
     * later loads until refreshNativeClicked resets it.
     */
    private var nativeClicked: Boolean = false
    /**
     * Tag passed to onAdLogging when reporting which mediation adapter served an ad.
     */
    const val MEDIATION = "Mediation"
    /**
     * Maps a caller's layout id to the layout used instead when the ad came through the Facebook
     * mediation adapter; a later setMetaLayout with the same key replaces the earlier entry.
     */
    private val metaLayoutIdMap: MutableMap<Int, Int> = mutableMapOf()
    /**
     * When true, checkFail replaces every ad unit id with one fixed string before the request is
     * built.
     */
    private var adFailMode: Boolean = false
    /**
     * When true, getBkNativeAd ignores the real adapter name and the high floor loaders may swap
     * highFloorID, each decided by a 50 percent draw from Math.random.
     */
    var debug: Boolean = false

    /**
     * Read by checkFail when a load starts, so it affects only loads started after this call;
     * requests already built keep their id.
     */
    fun setAdFailMode(adFailMode: Boolean) {
        this.adFailMode = adFailMode
    }

    /**
     * Checked at the start of each load, so a load already in flight is not stopped by turning
     * this on.
     */
    fun setNoAdMode(noAdMode: Boolean) {
        this.noAdMode = noAdMode
    }

    /**
     * Entries are only added or overwritten here; nothing in this object removes them, so they
     * last for the life of the process.
     */
    fun setMetaLayout(layoutId: Int, metaLayoutId: Int) {
        metaLayoutIdMap[layoutId] = metaLayoutId
    }

    /**
     * Looks up by the same key that setMetaLayout stores under, so the argument is a layout id
     * despite its name; returns null when none was registered.
     */
    fun getMetaLayout(adId: Int): Int? = metaLayoutIdMap[adId]

    fun isNativeClicked(): Boolean = nativeClicked

    /**
     * This is the only place that clears the flag; callers reset it here before watching for a new
     * click.
     */
    fun refreshNativeClicked() {
        nativeClicked = false
    }

    /**
     * Inflates bkNativeAd.layoutId, fills and registers each asset view, replaces the
     * placeholder's content with it and destroys the NativeAd when the activity is destroyed. A
     * null ad, a null or destroyed activity, or a layout whose root is not a NativeAdView only
     * logs and returns, leaving the placeholder as it was.
     */
    override fun populateNativeAd(
        activity: Activity?,
        bkNativeAd: BkNativeAd?,
        adPlaceHolder: FrameLayout
    ) {
        if (bkNativeAd == null) {
            Log.w(this::class.java.simpleName, "native ad is null")
            return
        }
        if (activity == null || activity.isDestroyed) {
            Log.w(this::class.java.simpleName, "activity destroyed")
            return
        }

        try {
            // Inflating with the placeholder's context and a null root drops the root's layout_
            // attributes, so addView later gives the ad view the FrameLayout's default params.
            val inflater = LayoutInflater.from(adPlaceHolder.context)
            val adView = inflater.inflate(bkNativeAd.layoutId, null, false) as? NativeAdView ?: run {
                Log.e(this::class.java.simpleName, "Error inflate native ad view")
                return
            }
            // Each asset is found by a fixed id and cast softly: a view that is missing or of
            // another type becomes null, and that slot on the NativeAdView is assigned null.
            val headline = adView.findViewById<View>(R.id.ad_headline) as? TextView
            val body = adView.findViewById<View>(R.id.ad_body) as? TextView
            val icon = adView.findViewById<View>(R.id.ad_app_icon) as? ImageView
            val callToAction: View? = adView.findViewById<View>(R.id.ad_call_to_action)
            val mediaView = adView.findViewById<View>(R.id.ad_media) as? MediaView
            // Set before binding, so media is scaled to fit inside the MediaView with its
            // proportions kept rather than cropped.
            mediaView?.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
            val price = adView.findViewById<View>(R.id.ad_price) as? TextView
            val ratingStar = adView.findViewById<View>(R.id.ad_rating) as? StarRatingView
            // Unlike the other slots, advertiserView is assigned only when the view exists in the
            // layout.
            adView.findViewById<TextView>(R.id.ad_advertiser)?.let {
                it.text = bkNativeAd.nativeAd.advertiser
                adView.advertiserView = it
            }
            headline?.let {
                it.text = bkNativeAd.nativeAd.headline
            }
            adView.headlineView = headline

            body?.text = bkNativeAd.nativeAd.body
            adView.bodyView = body

            // The ad's icon is nullable; with no icon the ImageView receives a null drawable and
            // shows nothing.
            icon?.setImageDrawable(bkNativeAd.nativeAd.icon?.drawable)
            adView.iconView = icon

            (callToAction as? TextView)?.text = bkNativeAd.nativeAd.callToAction
            // callToAction keeps its View type so a non-text view can still be registered as the
            // button; only a TextView gets the label.
            adView.callToActionView = callToAction

            adView.mediaView = mediaView

            ratingStar?.rate = bkNativeAd.nativeAd.starRating
            adView.starRatingView = ratingStar

            price?.text = bkNativeAd.nativeAd.price
            adView.priceView = price

            // Called after every asset view is assigned, so the SDK attaches its click and
            // impression handling to those views.
            adView.setNativeAd(bkNativeAd.nativeAd)
            // Clearing first keeps at most one ad view in the placeholder when it is reused for a
            // new ad.
            adPlaceHolder.removeAllViews()
            adPlaceHolder.addView(adView)
            Log.w(this@BkPlusNativeAd::class.java.simpleName, "Add Native Ads")
            // Activity.registerActivityLifecycleCallbacks exists from API 29 only, so earlier
            // versions follow the activity's lifecycle instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.registerActivityLifecycleCallbacks(object :
                    Application.ActivityLifecycleCallbacks {
                    override fun onActivityCreated(
                        activity: Activity,
                        savedInstanceState: Bundle?
                    ) {
                    }

                    override fun onActivityStarted(activity: Activity) {
                    }

                    override fun onActivityResumed(activity: Activity) {
                    }

                    override fun onActivityPaused(activity: Activity) {
                    }

                    override fun onActivityStopped(activity: Activity) {
                    }

                    override fun onActivitySaveInstanceState(
                        activity: Activity,
                        outState: Bundle
                    ) {
                    }

                    // The callbacks are registered on this one activity, so this runs once when it
                    // is destroyed, frees the ad and then unregisters itself.
                    override fun onActivityDestroyed(activity: Activity) {
                        bkNativeAd.nativeAd.destroy()
                        activity.unregisterActivityLifecycleCallbacks(this)
                    }

                })
            } else (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) bkNativeAd.nativeAd.destroy()
            })
        } catch (e: Exception) {
            // Exceptions from inflating or binding end here with a log and a stack trace; nothing
            // is rethrown to the caller.
            Log.e(this@BkPlusNativeAd::class.java.simpleName, "Populate ad view failed: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Binds the ad the same way as the activity overload, but the NativeAd's lifetime follows the
     * fragment's view lifecycle. Neither isAdded nor a null fragment is checked, and with a null
     * fragment the ad is bound and no destroy is scheduled.
     */
    override fun populateNativeAd(
        fragment: Fragment?,
        bkNativeAd: BkNativeAd?,
        adPlaceHolder: FrameLayout
    ) {
        if (bkNativeAd == null) {
            Log.w(this::class.java.simpleName, "native ad is null")
            return
        }

        try {
            // Inflation uses the placeholder's context, so the view can be built even when
            // fragment is null.
            val inflater = LayoutInflater.from(adPlaceHolder.context)
            val adView = inflater.inflate(bkNativeAd.layoutId, null, false) as? NativeAdView ?: run {
                Log.e(this::class.java.simpleName, "Error inflate native ad view")
                return
            }
            val headline = adView.findViewById<View>(R.id.ad_headline) as? TextView
            val body = adView.findViewById<View>(R.id.ad_body) as? TextView
            val icon = adView.findViewById<View>(R.id.ad_app_icon) as? ImageView
            val callToAction: View? = adView.findViewById<View>(R.id.ad_call_to_action)
            val mediaView = adView.findViewById<View>(R.id.ad_media) as? MediaView
            mediaView?.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
            val price = adView.findViewById<View>(R.id.ad_price) as? TextView
            val ratingStar = adView.findViewById<View>(R.id.ad_rating) as? StarRatingView
            adView.findViewById<TextView>(R.id.ad_advertiser)?.let {
                it.text = bkNativeAd.nativeAd.advertiser
                adView.advertiserView = it
            }
            headline?.let {
                it.text = bkNativeAd.nativeAd.headline
            }
            adView.headlineView = headline

            body?.text = bkNativeAd.nativeAd.body
            adView.bodyView = body

            icon?.setImageDrawable(bkNativeAd.nativeAd.icon?.drawable)
            adView.iconView = icon

            (callToAction as? TextView)?.text = bkNativeAd.nativeAd.callToAction
            adView.callToActionView = callToAction

            adView.mediaView = mediaView

            ratingStar?.rate = bkNativeAd.nativeAd.starRating
            adView.starRatingView = ratingStar

            price?.text = bkNativeAd.nativeAd.price
            adView.priceView = price

            adView.setNativeAd(bkNativeAd.nativeAd)
            adPlaceHolder.removeAllViews()
            adPlaceHolder.addView(adView)
            Log.w(this@BkPlusNativeAd::class.java.simpleName, "Add Native Ads")
            // Release the ad together with the fragment's view, or at once when that view is gone
            if (fragment != null && fragment.view == null) bkNativeAd.nativeAd.destroy()
            else fragment?.viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // The observer removes itself after ON_DESTROY, so the view lifecycle stops
                // holding the destroyed ad.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        bkNativeAd.nativeAd.destroy()
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        } catch (e: Exception) {
            Log.e(this@BkPlusNativeAd::class.java.simpleName, "Populate ad view failed: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Plain load: the wrapper is tagged NORMAL and delivered through onNativeAdLoaded, and binding
     * it into a view is left to the caller, for example through populateNativeAd. A null activity
     * returns before any callback fires.
     */
    override fun loadNativeAd(
        activity: Activity?,
        adId: String,
        layoutId: Int,
        callback: BkPlusNativeAdCallback
    ) {
        if (activity == null) return
        if (noAdMode) {
            Log.w(TAG, "noAdMode true.")
            callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
            return
        }
        // Shadows the parameter so the request, the wrapper and the revenue listener all use the
        // same possibly replaced id.
        val adId = checkFail(adId)
        // Fires before the request, so a loading state is reported even when the load later fails.
        callback.onNativeAdLoading()
        // forNativeAd runs for each returned ad: it wraps the ad, attaches paid-event tracking,
        // then hands it over.
        val adLoader = AdLoader.Builder(activity, adId)
            .forNativeAd { nativeAd ->
                val myNativeAd = getBkNativeAd(nativeAd, adId, layoutId, callback, NativeFloor.NORMAL)
                // Attached before onNativeAdLoaded, so the listener is in place before the caller
                // can show the ad.
                nativeAd.setOnPaidEventListener(
                    AdRevenueTracking.getOnPaidEventListener(myNativeAd)
                )
                callback.onNativeAdLoaded(myNativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdImpression() {
                    callback.onAdImpression()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    callback.onAdFailedToLoad(adError)
                }

                override fun onAdClicked() {
                    // The shared flag is set before the callback runs, so isNativeClicked already
                    // returns true inside onAdClicked.
                    nativeClicked = true
                    callback.onAdClicked()
                }

                override fun onAdClosed() {
                    callback.onAdClosed()
                }

                override fun onAdLoaded() {
                    callback.onAdLoaded()
                }

                override fun onAdOpened() {
                    callback.onAdOpened()
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .build()
            )
            .build()
        // The request carries no extras or targeting; results arrive asynchronously through the
        // handlers above.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Picks the wrapper's layout from the adapter that served the ad. An ad served through the
     * Facebook adapter, with a registered Meta layout, gets that layout, and everything else keeps
     * layoutId. Example: after setMetaLayout(10, 20), a Facebook-served ad with layoutId 10
     * becomes BkNativeAd(layoutId = 20), an AdMob-served one stays at 10, and a Facebook-served
     * one with layoutId 11 stays at 11. The adapter name is logged to callback under MEDIATION.
     */
    private fun getBkNativeAd(
        nativeAd: NativeAd,
        adId: String,
        layoutId: Int,
        callback: BkPlusNativeCoreCallback,
        floor: NativeFloor = NativeFloor.NORMAL
    ): BkNativeAd {
        // responseInfo can be null, which gives a null name that matches no branch and falls to
        // the default layout.
        var mediationAdapterClassName = nativeAd.responseInfo?.mediationAdapterClassName
        if (debug) {
            // In debug mode a coin flip overrides the real name, so either branch of the when can
            // run whichever network served the ad.
            mediationAdapterClassName = if (Math.random() < 0.5) {
                FacebookMediationAdapter::class.java.name
            } else {
                AdMobAdapter::class.java.name
            }
        }
        callback.onAdLogging(MEDIATION, "mediationAdapterName: $mediationAdapterClassName")
        return when (mediationAdapterClassName) {
            FacebookMediationAdapter::class.java.name -> {
                val metaLayoutId = metaLayoutIdMap[layoutId]
                if (metaLayoutId != null) {
                    BkNativeAd(
                        nativeAd = nativeAd,
                        layoutId = metaLayoutId,
                        adId = adId,
                        floor = floor
                    )
                } else {
                    BkNativeAd(
                        nativeAd = nativeAd,
                        layoutId = layoutId,
                        adId = adId,
                        floor = floor
                    )
                }
            }

            else -> BkNativeAd(
                nativeAd = nativeAd,
                layoutId = layoutId,
                adId = adId,
                floor = floor
            )
        }
    }

    /**
     * Loads and binds in one step: the ad goes to onNativeAdLoaded and is then populated into
     * adPlaceHolder through the fragment overload. With a null fragment nothing happens and no
     * callback fires. The coroutine only builds and starts the request, and the ad callbacks are
     * not tied to its scope.
     */
    override fun showNativeAdReload(
        fragment: Fragment?,
        adId: String,
        layoutId: Int,
        adPlaceHolder: FrameLayout,
        callback: BkPlusNativeAdCallback,
    ) {
        if (noAdMode) {
            Log.w(TAG, "noAdMode true.")
            callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
            return
        }
        val adId = checkFail(adId)
        fragment?.viewLifecycleOwner
            ?.lifecycleScope
            ?.launch {
                // Re-read when the coroutine runs; if the fragment has no context by then, the
                // launch ends with no callback.
                val context = fragment?.context ?: return@launch
                callback.onNativeAdLoading()
                AdLoader.Builder(context, adId)
                    .forNativeAd { nativeAd: NativeAd ->
                        val myNativeAd = getBkNativeAd(nativeAd, adId, layoutId, callback)
                        nativeAd.setOnPaidEventListener(
                            AdRevenueTracking.getOnPaidEventListener(myNativeAd)
                        )
                        callback.onNativeAdLoaded(myNativeAd)
                        // Runs after the callback, so the caller sees the ad before it is placed,
                        // and its destruction then follows the fragment's view.
                        populateNativeAd(fragment, myNativeAd, adPlaceHolder)
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdImpression() {
                            callback.onAdImpression()
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            callback.onAdFailedToLoad(adError)
                        }

                        override fun onAdClicked() {
                            nativeClicked = true
                            callback.onAdClicked()
                        }

                        override fun onAdClosed() {
                            callback.onAdClosed()
                        }

                        override fun onAdLoaded() {
                            callback.onAdLoaded()
                        }

                        override fun onAdOpened() {
                            callback.onAdOpened()
                        }
                    })
                    .withNativeAdOptions(NativeAdOptions.Builder().build())
                    .build()
                    .loadAd(AdRequest.Builder().build())
            }

    }

    /**
     * Full screen variant: it follows the plain loader's flow, but the request asks for a media
     * aspect ratio of typeNative, or 1 when that is null. A null context only logs. A missing view
     * or a fragment that is not added returns silently, and only after these checks is noAdMode
     * consulted.
     */
    override fun loadNativeFullScreen(
        fragment: Fragment?,
        adId: String,
        layoutId: Int,
        callback: BkPlusNativeAdCallback,
        typeNative: Int?,
    ) {
        if (fragment?.context != null) {
            val activity = fragment.context ?: return
            if (fragment.view == null) return
            if (!fragment.isAdded) return
            if (noAdMode) {
                Log.d(TAG, "noAdMode true.")
                callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
                return
            }
            val adId = checkFail(adId)
            val adOptions =
                NativeAdOptions.Builder().setMediaAspectRatio(typeNative ?: 1).build()
            callback.onNativeAdLoading()
            val adLoader = AdLoader.Builder(activity, adId)
                .forNativeAd { nativeAd: NativeAd ->
                    val myNativeAd = getBkNativeAd(nativeAd, adId, layoutId, callback)

                    nativeAd.setOnPaidEventListener(
                        AdRevenueTracking.getOnPaidEventListener(myNativeAd)
                    )
                    callback.onNativeAdLoaded(myNativeAd)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdImpression() {
                        callback.onAdImpression()
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        callback.onAdFailedToLoad(adError)
                    }

                    override fun onAdClicked() {
                        nativeClicked = true
                        callback.onAdClicked()
                    }

                    override fun onAdClosed() {
                        callback.onAdClosed()
                    }

                    override fun onAdLoaded() {
                        callback.onAdLoaded()
                    }

                    override fun onAdOpened() {
                        callback.onAdOpened()
                    }
                })
                .withNativeAdOptions(adOptions)
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else Log.e(this::class.java.simpleName, "activity is destroyed")
    }

    /**
     * Activity counterpart of the fragment full screen loader. Only null is rejected, and the
     * activity's state is not inspected before the request.
     */
    override fun loadNativeFullScreen(
        activity: Activity?,
        adId: String,
        layoutId: Int,
        callback: BkPlusNativeAdCallback,
        typeNative: Int?
    ) {
        if (activity == null) return
        if (noAdMode) {
            Log.d(TAG, "noAdMode true.")
            callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
            return
        }
        val adId = checkFail(adId)

        callback.onNativeAdLoading()
        val adOptions = NativeAdOptions.Builder().setMediaAspectRatio(typeNative ?: 1).build()
        val adLoader = AdLoader.Builder(activity, adId)
            .forNativeAd { nativeAd: NativeAd ->
                val myNativeAd =
                    getBkNativeAd(nativeAd, adId, layoutId, callback, NativeFloor.NORMAL)

                nativeAd.setOnPaidEventListener(
                    AdRevenueTracking.getOnPaidEventListener(myNativeAd)
                )
                callback.onNativeAdLoaded(myNativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdImpression() {
                    callback.onAdImpression()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    callback.onAdFailedToLoad(adError)
                }

                override fun onAdClicked() {
                    nativeClicked = true
                    callback.onAdClicked()
                }

                override fun onAdClosed() {
                    callback.onAdClosed()
                }

                override fun onAdLoaded() {
                    callback.onAdLoaded()
                }

                override fun onAdOpened() {
                    callback.onAdOpened()
                }
            })
            .withNativeAdOptions(adOptions)
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Tries highFloorID first. A loaded ad goes to highFloorCallback tagged HIGH_FLOOR, and a
     * failure falls back to a normal full screen load with adId. The high floor request's failure,
     * click and impression go to highFloorCallback, so callback gets no events for a high floor
     * ad.
     */
    override fun loadNativeFullScreen(
        fragment: Fragment?,
        adId: String,
        highFloorID: String,
        layoutId: Int,
        callback: BkPlusNativeAdCallback,
        highFloorCallback: BkPlusNativeAdHighFloorCallback,
        typeNative: Int?
    ) {
        if (fragment?.context != null) {
            val activity = fragment.context ?: return
            if (fragment.view == null) return
            if (!fragment.isAdded) return
            if (noAdMode) {
                Log.d(TAG, "noAdMode true.")
                callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
                return
            }
            // Both ids pass through checkFail. With adFailMode set they become the same fixed
            // string, so the fallback requests that string too.
            var highFloorID = checkFail(highFloorID)

            val adId = checkFail(adId)
            // The debug swap runs after checkFail, so it applies whether or not adFailMode is set,
            // and the swapped id is also stored as the wrapper's adId.
            if (debug) {
                if (Math.random() < 0.5) {
                    highFloorID = "asdvarg"
                }
            }
            // Reported to callback, not highFloorCallback, even though the first request is the
            // high floor one; a fallback load reports it to callback a second time.
            callback.onNativeAdLoading()
            val adOptions =
                NativeAdOptions.Builder().setMediaAspectRatio(typeNative ?: 1).build()
            // Ads from this request are tagged HIGH_FLOOR, and their adapter name is logged to
            // highFloorCallback.
            val adLoader = AdLoader.Builder(activity, highFloorID)
                .forNativeAd { nativeAd: NativeAd ->
                    val myNativeAd =
                        getBkNativeAd(
                            nativeAd,
                            highFloorID,
                            layoutId,
                            highFloorCallback,
                            NativeFloor.HIGH_FLOOR
                        )

                    nativeAd.setOnPaidEventListener(
                        AdRevenueTracking.getOnPaidEventListener(myNativeAd)
                    )
                    highFloorCallback.onNativeAdHighFloorLoaded(myNativeAd)
                }
                .withAdListener(object : AdListener() {
                    // The high floor request failed, fall back to the normal ad id
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        highFloorCallback.onAdHighFloorFailedToLoad(adError)
                        // The fallback passes null for typeNative, so it requests ratio 1 whatever
                        // typeNative was. It reruns every guard, including checkFail on an id
                        // already checked, which returns the same value.
                        loadNativeFullScreen(fragment, adId, layoutId, callback, null)
                    }

                    override fun onAdClicked() {
                        nativeClicked = true
                        highFloorCallback.onAdHighFloorClicked()
                    }

                    // onAdLoaded, onAdOpened and onAdClosed are not overridden, so neither
                    // callback receives them for the high floor request.
                    override fun onAdImpression() {
                        highFloorCallback.onAdHighFloorImpression()
                    }
                })
                .withNativeAdOptions(adOptions)
                .build()
            adLoader.loadAd(AdRequest.Builder().build())

        } else Log.e(this::class.java.simpleName, "activity is destroyed")
    }

    /**
     * Activity counterpart of the high floor full screen loader. noAdMode is checked before the
     * null activity, so with noAdMode set a null activity still gets onAdFailedToLoad. With
     * noAdMode cleared, a null activity returns silently after both ids are computed.
     */
    override fun loadNativeFullScreen(
        activity: Activity?,
        adId: String,
        highFloorID: String,
        layoutId: Int,
        callback: BkPlusNativeAdCallback,
        highFloorCallback: BkPlusNativeAdHighFloorCallback,
        typeNative: Int?
    ) {
        if (noAdMode) {
            Log.d(TAG, "noAdMode true.")
            callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
            return
        }
        var highFloorID = checkFail(highFloorID)

        val adId = checkFail(adId)
        if (debug) {
            if (Math.random() < 0.5) {
                highFloorID = "asdvarg"
            }
        }
        if (activity == null) return
        callback.onNativeAdLoading()

        val adOptions = NativeAdOptions.Builder().setMediaAspectRatio(typeNative ?: 1).build()
        val adLoader = AdLoader.Builder(activity, highFloorID)
            .forNativeAd { nativeAd: NativeAd ->
                val myNativeAd =
                    getBkNativeAd(
                        nativeAd,
                        highFloorID,
                        layoutId,
                        highFloorCallback,
                        NativeFloor.HIGH_FLOOR
                    )

                nativeAd.setOnPaidEventListener(
                    AdRevenueTracking.getOnPaidEventListener(myNativeAd)
                )
                highFloorCallback.onNativeAdHighFloorLoaded(myNativeAd)
            }
            .withAdListener(object : AdListener() {
                // The high floor request failed, fall back to the normal ad id
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    highFloorCallback.onAdHighFloorFailedToLoad(adError)
                    // Falls back to the activity full screen loader with typeNative null, so the
                    // fallback requests ratio 1 and calls onNativeAdLoading again.
                    loadNativeFullScreen(activity, adId, layoutId, callback, null)
                }

                override fun onAdClicked() {
                    nativeClicked = true
                    highFloorCallback.onAdHighFloorClicked()
                }

                override fun onAdImpression() {
                    highFloorCallback.onAdHighFloorImpression()
                }
            })
            .withNativeAdOptions(adOptions)
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }


    /**
     * Fragment counterpart of the plain loader: the fragment's context builds the AdLoader, the
     * guards match the full screen fragment variant, and no binding happens here.
     */
    override fun loadNativeAd(
        fragment: Fragment?,
        adId: String,
        layoutId: Int,
        callback: BkPlusNativeAdCallback,
    ) {
        if (fragment?.context != null) {
            val activity = fragment.context ?: return
            if (fragment.view == null) return
            if (!fragment.isAdded) return
            if (noAdMode) {
                Log.w(TAG, "noAdMode true.")
                callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
                return
            }
            val adId = checkFail(adId)

            callback.onNativeAdLoading()
            val adLoader = AdLoader.Builder(activity, adId)
                .forNativeAd { nativeAd: NativeAd ->
                    val myNativeAd = getBkNativeAd(nativeAd, adId, layoutId, callback)

                    nativeAd.setOnPaidEventListener(
                        AdRevenueTracking.getOnPaidEventListener(myNativeAd)
                    )
                    callback.onNativeAdLoaded(myNativeAd)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdImpression() {
                        callback.onAdImpression()
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        callback.onAdFailedToLoad(adError)
                    }

                    override fun onAdClicked() {
                        nativeClicked = true
                        callback.onAdClicked()
                    }

                    override fun onAdClosed() {
                        callback.onAdClosed()
                    }

                    override fun onAdLoaded() {
                        callback.onAdLoaded()
                    }

                    override fun onAdOpened() {
                        callback.onAdOpened()
                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else Log.e(this::class.java.simpleName, "activity is destroyed")
    }

    /**
     * Same high floor then fallback scheme as the full screen variant, without media aspect
     * options: a loaded high floor ad goes only to highFloorCallback, and on failure the plain
     * fragment loader runs with adId.
     */
    override fun loadNativeAd(
        fragment: Fragment?,
        adId: String,
        highFloorID: String,
        layoutId: Int,
        callback: BkPlusNativeAdCallback,
        highFloorCallback: BkPlusNativeAdHighFloorCallback
    ) {
        if (fragment?.context != null) {
            val activity = fragment.context ?: return
            if (fragment.view == null) return
            if (!fragment.isAdded) return
            if (noAdMode) {
                Log.w(TAG, "noAdMode true.")
                callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
                return
            }
            var highFloorID = checkFail(highFloorID)

            val adId = checkFail(adId)
            if (debug) {
                if (Math.random() < 0.5) {
                    highFloorID = "asdvarg"
                }
            }
            callback.onNativeAdLoading()
            val adLoader = AdLoader.Builder(activity, highFloorID)
                .forNativeAd { nativeAd: NativeAd ->
                    val myNativeAd =
                        getBkNativeAd(
                            nativeAd,
                            highFloorID,
                            layoutId,
                            highFloorCallback,
                            NativeFloor.HIGH_FLOOR
                        )

                    nativeAd.setOnPaidEventListener(
                        AdRevenueTracking.getOnPaidEventListener(myNativeAd)
                    )
                    highFloorCallback.onNativeAdHighFloorLoaded(myNativeAd)
                }
                .withAdListener(object : AdListener() {
                    // The high floor request failed, fall back to the normal ad id
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        highFloorCallback.onAdHighFloorFailedToLoad(adError)
                        // The fallback reruns the fragment guards, so if the fragment's view is
                        // gone by now it returns silently after highFloorCallback has already
                        // received the failure.
                        loadNativeAd(fragment, adId, layoutId, callback)
                    }

                    override fun onAdClicked() {
                        nativeClicked = true
                        highFloorCallback.onAdHighFloorClicked()
                    }

                    override fun onAdImpression() {
                        highFloorCallback.onAdHighFloorImpression()
                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else Log.e(this::class.java.simpleName, "activity is destroyed")
    }

    /**
     * Activity counterpart of the plain high floor loader, with the same guard order as the
     * activity full screen one: noAdMode first, then the id handling, then the null activity.
     */
    override fun loadNativeAd(
        activity: Activity?,
        adId: String,
        highFloorID: String,
        layoutId: Int,
        callback: BkPlusNativeAdCallback,
        highFloorCallback: BkPlusNativeAdHighFloorCallback
    ) {
        if (noAdMode) {
            Log.w(TAG, "noAdMode true.")
            callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
            return
        }
        var highFloorID = checkFail(highFloorID)

        val adId = checkFail(adId)
        if (debug) {
            if (Math.random() < 0.5) {
                highFloorID = "asdvarg"
            }
        }
        if (activity == null) return
        callback.onNativeAdLoading()
        val adLoader = AdLoader.Builder(activity, highFloorID)
            .forNativeAd { nativeAd: NativeAd ->
                val myNativeAd =
                    getBkNativeAd(nativeAd, highFloorID, layoutId, highFloorCallback, NativeFloor.HIGH_FLOOR)

                nativeAd.setOnPaidEventListener(
                    AdRevenueTracking.getOnPaidEventListener(myNativeAd)
                )
                highFloorCallback.onNativeAdHighFloorLoaded(myNativeAd)
            }
            .withAdListener(object : AdListener() {
                // The high floor request failed, fall back to the normal ad id
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    highFloorCallback.onAdHighFloorFailedToLoad(adError)
                    // The plain activity loader repeats the noAdMode and null checks and reports
                    // onNativeAdLoading to callback a second time.
                    loadNativeAd(activity, adId, layoutId, callback)
                }

                override fun onAdClicked() {
                    nativeClicked = true
                    highFloorCallback.onAdHighFloorClicked()
                }

                override fun onAdImpression() {
                    highFloorCallback.onAdHighFloorImpression()
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Every loader sends its ids through here. With adFailMode off the id passes unchanged, and
     * with it on one fixed string replaces it, so every request in that mode uses the same unit
     * id.
     */
    private fun checkFail(adId: String): String {
        return if (adFailMode) "asdvaweg" else adId
    }
}
