/*
 * Lists the networks saved on the device with their stored keys hidden, and reveals a row's key
 * when the user taps it. When the reward flag is on, the reveal waits for a full-screen ad. That
 * ad is loaded ahead of time and kept in AdsContainer under the reward unit id, then dropped once
 * shown or failed and loaded again after each reveal. When the native flag is on, an ad row sits
 * second in the list and is filled when the native ad loads or removed when it fails. Screen setup
 * also starts a banner and sends tracking events.
 */
package com.welrolia.core.app.ui.main.ui.showpassword

import android.content.Context
import android.net.wifi.WifiManager
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callback.BkPlusAdmobInterstitialCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAdmob
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.welrolia.core.app.BuildConfig
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.AdsContainer
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentShowPasswordBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.ui.main.ui.wifilist.ItemType
import com.welrolia.core.app.ui.main.ui.wifilist.WifiModel
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ShowPasswordFragment : Hilt_ShowPasswordFragment<FragmentShowPasswordBinding>() {
    /**
     * Holds loaded full-screen ads by unit id; loadRewardAd skips loading while one for the reward
     * unit is already held.
     */
    @Inject
    lateinit var adsContainer: AdsContainer

    private val showPasswordAdapter = ShowPasswordAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_show_password

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking(EventTracking.fb018_show_password)
        binding.rcyShowPassword.adapter = showPasswordAdapter
        val wifiManager =
            requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The system keeps both the name and the key in quotes.
        val networks = wifiManager.configuredNetworks.map {
            // removeSurrounding strips only a matching pair of quotes, so "Home" in quotes becomes
            // Home and an unquoted name stays as it is. A null preSharedKey leaves passWord null.
            WifiModel(ssid = it.SSID.removeSurrounding("\""), passWord = it.preSharedKey?.removeSurrounding("\""))
        }.toMutableList()
        if (BasePrefers.prefsInstance.native_show_password) {
            // minOf puts the ad row second, or first when nothing is saved: with 0 networks it
            // goes in at index 0, with 3 networks at index 1.
            networks.add(minOf(1, networks.size), WifiModel(type = ItemType.ADS))
        }
        showPasswordAdapter.updateItems(networks)
        // Loading starts with the screen, so an ad can be ready by the time of the first tap.
        loadRewardAd()
        loadNativeAd()
        loadBanner(BasePrefers.prefsInstance.banner_show_password, BuildConfig.banner_inside, binding.bannerContainer)
    }

    override fun setupListener() {
        super.setupListener()
        binding.tvBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        showPasswordAdapter.setOnClickListener(object : ShowPasswordAdapter.OnClickListener {
            override fun showPass(position: Int) {
                TrackingManager.tracking(EventTracking.fb018_show_password_show)
                // Wrapped in a lambda so the same reveal can run at once or later, from the ad
                // callback.
                val reveal = {
                    showPasswordAdapter.items[position].isShowPassWord = true
                    showPasswordAdapter.notifyItemChanged(position)
                }
                // With the flag off the key shows straight away and no ad is involved.
                if (BasePrefers.prefsInstance.reward_show_password) showRewardAd(reveal) else reveal()
            }
        })
    }

    // The ad library has no rewarded format, so the reward slot is a full-screen ad that reveals
    // the password when it ends (or when there is none to show).
    private fun loadRewardAd() {
        // Both conditions must hold: the reward flag is on and no ad for this unit is held yet.
        if (BasePrefers.prefsInstance.reward_show_password
            && !adsContainer.isInterAdReady(BuildConfig.reward_show_password)
        ) {
            // Without an attached activity nothing is requested.
            activity?.let {
                BkPlusAdmob.loadAdInterstitial(
                    it,
                    BuildConfig.reward_show_password,
                    object : BkPlusAdmobInterstitialCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            // Stored under the unit id, so showRewardAd can fetch it later.
                            adsContainer.saveInterAd(BuildConfig.reward_show_password, interstitialAd)
                        }
                    }
                )
            }
        }
    }

    /**
     * With no activity neither the ad nor the action runs, so the tapped key stays hidden.
     */
    private fun showRewardAd(action: () -> Unit) {
        activity?.let {
            TrackingManager.tracking(EventTracking.aj_inters_show)
            BkPlusAdmob.showAdInterstitial(
                it,
                adsContainer.getInterAd(BuildConfig.reward_show_password),
                object : BkPlusAdmobInterstitialCallback() {
                    // Reveals first, then starts loading the next ad for a later tap.
                    override fun onNextAction(tag: String, message: String) {
                        super.onNextAction(tag, message)
                        action()
                        loadRewardAd()
                    }

                    override fun onAdShowed(tag: String, message: String) {
                        super.onAdShowed(tag, message)
                        // Removed once shown, so a later loadRewardAd finds none held and loads a
                        // new one.
                        adsContainer.removeInterAd(BuildConfig.reward_show_password)
                        TrackingManager.tracking(EventTracking.aj_inters_displayed)
                    }

                    override fun onAdFailed(tag: String, errorMessage: String) {
                        super.onAdFailed(tag, errorMessage)
                        // Removed on failure too, so the next loadRewardAd requests a new ad
                        // instead of keeping the failed one.
                        adsContainer.removeInterAd(BuildConfig.reward_show_password)
                    }
                }
            )
        }
    }

    private fun loadNativeAd() {
        if (BasePrefers.prefsInstance.native_show_password) {
            TrackingManager.tracking(EventTracking.aj_native_show)
            BkPlusNativeAd.loadNativeAd(
                this,
                BuildConfig.native_show_password,
                R.layout.native_ad,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        // Bound only while the fragment has an activity; otherwise the ad row is
                        // left as it is.
                        activity?.let { showPasswordAdapter.bindAds(nativeAd, it) }
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        // When no ad loads, the adapter is asked to drop its ad rows, so no empty
                        // slot is left in the list.
                        showPasswordAdapter.removeNativeAds()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                }
            )
        }
    }
}
