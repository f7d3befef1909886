/*
 * Loads Google Mobile Ads banners into a BkPlusBannerView, either standard adaptive banners or
 * collapsible ones, and forwards the SDK listener events to a BkPlusBannerCallback. Each show call
 * checks the context and noAdMode, then swaps in a new AdView sized to the full-width anchored
 * adaptive size. It then builds a request with network extras, attaches the shared listener and a
 * revenue listener, and loads. The high-floor overloads try the high-floor id first and, on
 * failure, rerun the same flow once with the regular id. State lives on the singleton: the current
 * AdView, the size from the last call, the Amazon slot id, the extra bundles and a click flag.
 */
package com.ads.bkplus_ads.core.callforward

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import com.ads.bkplus_ads.core.callback.BkPlusBannerCallback
import com.ads.bkplus_ads.core.callback.BkPlusBannerHighFloorCallback
import com.ads.bkplus_ads.core.custom.BkPlusBannerView
import com.ads.bkplus_ads.core.model.BkBannerAd
import com.ads.bkplus_ads.core.model.BkCollapsibleBannerAd
import com.ads.bkplus_ads.core.tracking.AdRevenueTracking
import com.amazon.admob_adapter.APSAdMobCustomEvent
import com.amazon.device.ads.DTBAdUtil
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.mediation.MediationExtrasReceiver
import com.harrison.bkplus_ads.R

/**
 * Being an object, every caller shares one adView, adSize and click flag, so a show call from one
 * screen destroys the banner that another screen got from an earlier non-returning show call.
 */
object BkPlusBannerAd : BkPlusAdsBanner {
    private const val TAG = "BkPlusBanner"

    var adFailMode = false                  //replaces the ad unit id with an invalid one

    var noAdMode = false                    //skips loading ads

    /**
     * Set to true by any banner click through the shared listener and left true until
     * refreshBannerClicked; callers may only read it.
     */
    var isBannerClicked = false
        private set

    /**
     * Rewritten by initSize at the start of every show call, so it reflects the orientation at
     * that moment; it is read for the Amazon bundle dimensions and the AdView size.
     */
    private var adSize: AdSize? = null

    /**
     * When set, showAdBanner adds an Amazon bundle for this id to every standard banner request;
     * the collapsible overloads never read it, and no method here clears it.
     */
    private var amazonBannerUUID: String? = null

    /**
     * Each entry is added to every standard banner request as the extras for its adapter class, so
     * there is at most one bundle per class; the collapsible overloads do not read it.
     */
    var listNetworkExtraBundleBanner = HashMap<Class<out MediationExtrasReceiver>, Bundle>()

    /**
     * Holds only the AdView from the latest showAdBanner or four-argument showAdCollapsibleBanner
     * call, which destroys the one before. The overload that returns an AdView never writes it.
     */
    private lateinit var adView: AdView

    fun setAmazonBannerUUID(uuid: String) {
        amazonBannerUUID = uuid
    }

    /**
     * Clears the flag that the listener's onAdClicked sets.
     */
    fun refreshBannerClicked() {
        isBannerClicked = false
    }

    /**
     * FULL_WIDTH asks the SDK for an anchored adaptive size spanning the whole screen width in the
     * current orientation, so rotating between calls gives a different height.
     */
    private fun initSize(context: Context) {
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdSize.FULL_WIDTH)
    }

    override fun showAdBanner(
        context: Context?,
        idAd: String,
        bannerView: BkPlusBannerView,
        callback: BkPlusBannerCallback?,
    ) {
        // A null context is reported as a failure with code "0" before noAdMode is checked, and
        // the view is left untouched.
        if (context == null) {
            callback?.onAdFailedToLoad(TAG, "0", "context null")
            return
        }
        // Any exception thrown while building or loading is only logged in the catch below; the
        // callback hears nothing about it and the shimmer may stay visible.
        try {
            if (noAdMode) {
                Log.w("BkPlusBannerAd", "noAdMode true.")
                callback?.onAdFailedToLoad("BkPlusBannerAd", "0", "noAdMode true.")
                return
            }

            // Resolved before any view work, so that when adFailMode is on the load uses the
            // replacement id.
            val adIdActual = checkFail(idAd)

            val shimmerFrameLayout =
                bannerView.findViewById<ShimmerFrameLayout>(R.id.shimmerBannerBkPlus)
            // The AdView container inside bannerView; the listener hands it to callback.onAdLoaded.
            val adContainerView = bannerView.findViewById<AdView>(R.id.bannerBkPlus)
            initSize(context)

            // The shimmer shows until the listener hides it on load or failure.
            shimmerFrameLayout.visibility = View.VISIBLE
            adContainerView.removeAllViews()
            // The previous AdView is destroyed before the field is replaced, since after the
            // assignment no reference to it remains here.
            if (::adView.isInitialized) adView.destroy()
            adView = AdView(context)
            adContainerView.addView(adView)

            val adRequestBuilder = AdRequest.Builder()
            amazonBannerUUID?.let {
                // Uses the size computed by initSize just above, so width and height fall back to
                // 0 only if that size is null.
                val bundle = DTBAdUtil.createAdMobBannerRequestBundle(it, adSize?.width ?: 0, adSize?.height ?: 0)
                adRequestBuilder.addNetworkExtrasBundle(APSAdMobCustomEvent::class.java, bundle)
            }

            listNetworkExtraBundleBanner.forEach { (adapter, bundle) ->
                adRequestBuilder.addNetworkExtrasBundle(adapter, bundle)
            }

            val adRequest = adRequestBuilder.build()

            // The unit id and size are set before loadAd, as the SDK needs, and both listeners are
            // attached before the load so that no early event is missed.
            adView.adUnitId = adIdActual
            adSize?.let { adView.setAdSize(it) }
            adView.adListener = bkPlusAdListener(callback, shimmerFrameLayout, adContainerView)
            // Revenue is reported through the tracking helper, which wraps this AdView as a plain
            // banner.
            adView.onPaidEventListener = AdRevenueTracking.getOnPaidEventListener(BkBannerAd(adView))
            adView.loadAd(adRequest)

        } catch (e: Exception) {
            Log.e(TAG, e.stackTraceToString())
        }
    }

    /**
     * Example: if the high-floor id fails with code 3, highFloorCallback hears (tag, "3", message)
     * and the regular id then loads into the same bannerView. If that also fails, callback gets
     * that failure and no further retry happens, because the retry passes callback directly. With
     * noAdMode on, both attempts fail, and callback receives the noAdMode failure once.
     */
    override fun showAdBanner(
        context: Context?,
        idAd: String,
        idAdHighFloor: String,
        bannerView: BkPlusBannerView,
        callback: BkPlusBannerCallback?,
        highFloorCallback: BkPlusBannerHighFloorCallback?,
    ) {
        showAdBanner(
            context = context,
            idAd = idAdHighFloor,
            bannerView = bannerView,
            // falls back to the regular id when the high floor id fails
            callback = object : BkPlusBannerCallback {
                // Every event except a failure is passed straight through to callback.
                override fun onAdLoaded(tag: String, adView: AdView) {
                    callback?.onAdLoaded(tag, adView)
                }

                override fun onAdFailedToLoad(tag: String, errorCode: String, message: String) {
                    highFloorCallback?.onAdFailedToLoad(tag, errorCode, message)
                    showAdBanner(context, idAd, bannerView, callback)
                }

                override fun onAdOpened(tag: String, message: String) {
                    callback?.onAdOpened(tag, message)
                }

                override fun onAdClicked(tag: String, message: String) {
                    callback?.onAdClicked(tag, message)
                }

                override fun onAdClosed(tag: String, message: String) {
                    callback?.onAdClosed(tag, message)
                }

                override fun onAdImpression(tag: String, message: String) {
                    callback?.onAdImpression(tag, message)
                }

                override fun onAdSwipeGestureClicked(tag: String, message: String) {
                    callback?.onAdSwipeGestureClicked(tag, message)
                }
            }
        )
    }

    /**
     * Same flow as showAdBanner, but with a collapsible request and without the Amazon or
     * listNetworkExtraBundleBanner extras.
     */
    override fun showAdCollapsibleBanner(
        context: Context?,
        idAd: String,
        bannerView: BkPlusBannerView,
        callback: BkPlusBannerCallback?,
    ) {
        if (context == null) {
            callback?.onAdFailedToLoad(TAG, "0", "context null")
            return
        }
        try {
            if (noAdMode) {
                Log.w("BkPlusBannerAd", "noAdMode true.")
                callback?.onAdFailedToLoad("BkPlusBannerAd", "0", "noAdMode true.")
                return
            }

            val adIdActual = checkFail(idAd)

            // Hides and destroys the stored AdView before the container is cleared.
            destroyAd()

            val shimmerFrameLayout =
                bannerView.findViewById<ShimmerFrameLayout>(R.id.shimmerBannerBkPlus)
            val adContainerView = bannerView.findViewById<AdView>(R.id.bannerBkPlus)
            initSize(context)

            shimmerFrameLayout.visibility = View.VISIBLE
            adContainerView.removeAllViews()
            if (::adView.isInitialized) adView.destroy()
            adView = AdView(context)
            adContainerView.addView(adView)

            val extras = Bundle()
            // AdMob reads this extra to serve a collapsible banner whose collapsed edge sits at
            // the bottom.
            extras.putString("collapsible", "bottom")
            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()

            adView.adUnitId = adIdActual
            adSize?.let { adView.setAdSize(it) }
            adView.adListener = bkPlusAdListener(callback, shimmerFrameLayout, adContainerView)
            // Revenue is tagged as a collapsible banner rather than a plain one.
            adView.onPaidEventListener = AdRevenueTracking.getOnPaidEventListener(BkCollapsibleBannerAd(adView))
            adView.loadAd(adRequest)

        } catch (e: Exception) {
            Log.e(TAG, e.stackTraceToString())
        }
    }

    /**
     * Same fallback as the standard high-floor overload: one retry with idAd into the same view.
     * Failures go first to highFloorCallback and then, if the retry also fails, to callback.
     */
    override fun showAdCollapsibleBanner(
        context: Context?,
        idAd: String,
        idAdHighFloor: String,
        bannerView: BkPlusBannerView,
        callback: BkPlusBannerCallback?,
        highFloorCallback: BkPlusBannerHighFloorCallback?,
    ) {
        showAdCollapsibleBanner(
            context = context,
            idAd = idAdHighFloor,
            bannerView = bannerView,
            // falls back to the regular id when the high floor id fails
            callback = object : BkPlusBannerCallback {
                override fun onAdLoaded(tag: String, adView: AdView) {
                    callback?.onAdLoaded(tag, adView)
                }

                override fun onAdFailedToLoad(tag: String, errorCode: String, message: String) {
                    highFloorCallback?.onAdFailedToLoad(tag, errorCode, message)
                    showAdCollapsibleBanner(context, idAd, bannerView, callback)
                }

                override fun onAdOpened(tag: String, message: String) {
                    callback?.onAdOpened(tag, message)
                }

                override fun onAdClicked(tag: String, message: String) {
                    callback?.onAdClicked(tag, message)
                }

                override fun onAdClosed(tag: String, message: String) {
                    callback?.onAdClosed(tag, message)
                }

                override fun onAdImpression(tag: String, message: String) {
                    callback?.onAdImpression(tag, message)
                }

                override fun onAdSwipeGestureClicked(tag: String, message: String) {
                    callback?.onAdSwipeGestureClicked(tag, message)
                }
            }
        )
    }

    /**
     * This variant leaves the singleton's adView field alone. The caller keeps the returned AdView
     * and passes it back as mAdView next time, so it is hidden and destroyed before a new one is
     * made. Returns null on a null context, on noAdMode or on an exception.
     */
    fun showAdCollapsibleBanner(
        mAdView: AdView?,
        context: Context?,
        idAd: String,
        bannerView: BkPlusBannerView,
        callback: BkPlusBannerCallback?,
    ): AdView? {
        if (context == null) {
            callback?.onAdFailedToLoad(TAG, "0", "context null")
            return null
        }
        try {
            if (noAdMode) {
                Log.w("BkPlusBannerAd", "noAdMode true.")
                callback?.onAdFailedToLoad("BkPlusBannerAd", "0", "noAdMode true.")
                return null
            }

            val adIdActual = checkFail(idAd)

            destroyAd(mAdView)

            val shimmerFrameLayout =
                bannerView.findViewById<ShimmerFrameLayout>(R.id.shimmerBannerBkPlus)
            val adContainerView = bannerView.findViewById<AdView>(R.id.bannerBkPlus)
            initSize(context)

            shimmerFrameLayout.visibility = View.VISIBLE
            adContainerView.removeAllViews()
            // A local AdView, not the field, so each banner created here is owned by the caller.
            val adView = AdView(context)
            adContainerView.addView(adView)

            val extras = Bundle()
            extras.putString("collapsible", "bottom")
            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()

            adView.adUnitId = adIdActual
            adSize?.let { adView.setAdSize(it) }
            adView.adListener = bkPlusAdListener(callback, shimmerFrameLayout, adContainerView)
            adView.onPaidEventListener = AdRevenueTracking.getOnPaidEventListener(BkCollapsibleBannerAd(adView))
            adView.loadAd(adRequest)
            return adView

        } catch (e: Exception) {
            Log.e(TAG, e.stackTraceToString())
        }
        return null
    }

    @Suppress("unused")
    private fun startLoadAd(shimmerFrameLayout: ShimmerFrameLayout, bannerView: AdView) {
        shimmerFrameLayout.startShimmer()
        shimmerFrameLayout.visibility = View.VISIBLE
        bannerView.visibility = View.GONE
    }

    /**
     * Hides and destroys the AdView held in the field; the field still points at it afterwards.
     */
    fun destroyAd() {
        if (this::adView.isInitialized) {
            adView.visibility = View.GONE
            adView.destroy()
        }
    }

    /**
     * A null adView is ignored.
     */
    fun destroyAd(adView: AdView?) {
        adView?.let {
            it.visibility = View.GONE
            it.destroy()
        }
    }

    /**
     * Builds the listener used by all show paths. Its bannerView is the container from
     * R.id.bannerBkPlus, not the newly created AdView, so callback.onAdLoaded receives the
     * container.
     */
    private fun bkPlusAdListener(
        callback: BkPlusBannerCallback?,
        shimmerFrameLayout: ShimmerFrameLayout,
        bannerView: AdView
    ): AdListener {
        return object : AdListener() {
            override fun onAdLoaded() {
                // The container is shown and the shimmer hidden only once content has arrived.
                bannerView.visibility = View.VISIBLE
                shimmerFrameLayout.visibility = View.GONE
                Log.w(TAG, "onAdLoaded")
                callback?.onAdLoaded(TAG, bannerView)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Both views become GONE on failure, so a failed banner takes up no layout space.
                shimmerFrameLayout.visibility = View.GONE
                bannerView.visibility = View.GONE
                Log.w(TAG, "onAdFailedToLoad: ${adError.message}")
                callback?.onAdFailedToLoad(TAG, adError.code.toString(), adError.message)
            }

            /**
             * Applies the same visibility as onAdLoaded.
             */
            override fun onAdOpened() {
                bannerView.visibility = View.VISIBLE
                shimmerFrameLayout.visibility = View.GONE
                callback?.onAdOpened(TAG, "Ad Banner onAdOpened")
            }

            override fun onAdClicked() {
                Log.w(TAG, "onAdClicked")
                callback?.onAdClicked(TAG, "Ad Banner onAdClicked")
                // Set after the callback runs, so a callback that reads isBannerClicked during
                // this click still sees the earlier value.
                isBannerClicked = true
            }

            override fun onAdClosed() {
                Log.w(TAG, "onAdClosed")
                callback?.onAdClosed(TAG, "Ad Banner onAdClosed")
            }

            override fun onAdImpression() {
                Log.w(TAG, "onAdImpression")
                callback?.onAdImpression(TAG, "Ad Banner onAdImpression")
            }

            override fun onAdSwipeGestureClicked() {
                callback?.onAdSwipeGestureClicked(TAG, "Ad Banner onAdSwipeGestureClicked")
            }
        }
    }

    /**
     * With adFailMode on, every id is replaced by the same fixed string, and the SDK then reports
     * the outcome through the listener as usual; otherwise the id is returned unchanged.
     */
    private fun checkFail(adId: String): String {
        return if (adFailMode) "asdvasdv" else adId

    }

}
