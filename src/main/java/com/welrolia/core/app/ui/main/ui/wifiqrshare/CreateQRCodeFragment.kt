/*
 * Collects a Wi-Fi network name, password and security type, and passes them in a Bundle to the
 * resultQRCode destination when the create button is pressed. The security buttons set the shared
 * isClickNone and securityType state. The create click reads that state, and so does the name
 * watcher. Every enable or disable of the create button goes through setupUIBtnCreateQRCode. A
 * native ad is reloaded on each onStart and on each security change. An interstitial is preloaded
 * in setupUI and may be shown by setupShowInter before the back navigation runs.
 */
package com.welrolia.core.app.ui.main.ui.wifiqrshare

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callback.BkPlusAdmobInterstitialCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAdmob
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.AdsContainer
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentWifiQrGeneratorBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.ui.main.ui.home.HomeNavFragment
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class CreateQRCodeFragment : Hilt_CreateQRCodeFragment<FragmentWifiQrGeneratorBinding>(){

    /**
     * Bundle keys for the result destination, which must read the same three strings.
     */
    companion object {
        const val WIFI_NAME = "WIFI_NAME"
        const val WIFI_PASSWORD = "WIFI_PASSWORD"
        const val WIFI_SECURITY = "WIFI_SECURITY"
    }

    @Inject
    lateinit var adsContainer: AdsContainer

    /**
     * True only while None is selected. The create click then sends an empty password, and the
     * name watcher stops requiring a password.
     */
    private var isClickNone = false
    /**
     * Sent as WIFI_SECURITY. Each security button overwrites it with "WPA/WPA2", "WEP" or "None".
     */
    private var securityType = "WPA/WPA2"

    override fun getLayoutId(): Int {
        return R.layout.fragment_wifi_qr_generator
    }

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking(EventTracking.fb018_qrcode_generate)
        // Preloads the interstitial that setupShowInter later fetches from adsContainer under the
        // same id. The request is skipped when the inter_back_to_home flag is false.
        loadInterAd(
            "YOUR_INTER_BACK_TO_HOME_AD_UNIT_ID",
            BasePrefers.getPrefsInstance().inter_back_to_home
        )

        binding.apply {
            // Appends the suffix to whatever label text the layout supplies.
            tvTitleWifiName.text = tvTitleWifiName.text.toString() + " (SSID)"
        }
    }

    /**
     * Runs on every onStart, so the native ad is requested again each time the screen becomes
     * visible, for example after returning from the result screen.
     */
    override fun onStart() {
        super.onStart()
        loadNativeAd()
    }

    override fun setupListener() {
        super.setupListener()
        binding.apply {
            // With None selected, the password is forced to "" even if the hidden field still
            // holds text. For example, name "Home" with field "abc" sends WIFI_PASSWORD "".
            btnCreateQrCode.setOnSingleClickListener {
                val bundle = Bundle()
                bundle.putString(WIFI_NAME, edtWifiName.text.toString())
                if (isClickNone)
                    bundle.putString(WIFI_PASSWORD, "")
                else
                    bundle.putString(WIFI_PASSWORD, edtWifiPassword.text.toString())
                bundle.putString(WIFI_SECURITY, securityType)

                findNavController().navigate(R.id.resultQRCode, bundle)
            }


            // Back navigation is wrapped in setupShowInter, so the pop runs only from the
            // callback, either directly or after the interstitial.
            imgBack.setOnSingleClickListener {
                setupShowInter {
                    findNavController().popBackStack()
                }
            }

            // Selecting WPA makes a password required, so create is enabled only when both fields
            // are non-empty. It also shows the password field again and moves the highlight to
            // this button.
            btnWPA.setOnSingleClickListener {
                loadNativeAd()
                isClickNone = false
                securityType = "WPA/WPA2"
                if (edtWifiName.text.isNotEmpty()) {
                    if (edtWifiPassword.text.isNotEmpty())
                        setupUIBtnCreateQRCode(true)
                    else
                        setupUIBtnCreateQRCode(false)
                } else
                    setupUIBtnCreateQRCode(false)
                setupUIEditText(true)
                setupUIButton(btnWPA, btnWEP, btnNone)
            }
            // Same flow as WPA, differing only in the stored security string and which button is
            // highlighted.
            btnWEP.setOnSingleClickListener {
                loadNativeAd()
                isClickNone = false
                securityType = "WEP"
                if (edtWifiName.text.isNotEmpty()) {
                    if (edtWifiPassword.text.isNotEmpty())
                        setupUIBtnCreateQRCode(true)
                    else
                        setupUIBtnCreateQRCode(false)
                } else
                    setupUIBtnCreateQRCode(false)
                setupUIEditText(true)
                setupUIButton(btnWEP, btnWPA, btnNone)
            }
            // Selecting None makes only the name required and hides the password field. For
            // example, name "Cafe" with an empty password enables create.
            btnNone.setOnSingleClickListener {
                loadNativeAd()
                isClickNone = true
                securityType = "None"
                if (edtWifiName.text.isNotEmpty())
                    setupUIBtnCreateQRCode(true)
                else
                    setupUIBtnCreateQRCode(false)
                setupUIEditText(false)
                setupUIButton(btnNone, btnWEP, btnWPA)
            }

            edtWifiName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // An empty name always disables create. With a non-empty name, the result depends
                // on None mode or on the password field. A null s changes nothing.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        if (s.isNotEmpty()) {
                            if (isClickNone)
                                setupUIBtnCreateQRCode(true)
                            else
                                setupUIBtnCreateQRCode(edtWifiPassword.text?.isNotEmpty() == true)
                        } else
                            setupUIBtnCreateQRCode(false)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            edtWifiPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // A non-empty password enables create only if the name is also non-empty. Clearing
                // the password always disables it.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        if (s.isNotEmpty())
                            setupUIBtnCreateQRCode(edtWifiName.text?.isNotEmpty() == true)
                        else
                            setupUIBtnCreateQRCode(false)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    /**
     * The first argument gets the selected stroke background and the other two get the plain
     * stroke, so exactly one of the three looks selected.
     */
    private fun setupUIButton(
        buttonSelect: AppCompatButton,
        buttonNone1: AppCompatButton,
        buttonNone2: AppCompatButton
    ) {
        buttonSelect.setBackgroundResource(R.drawable.bg_rounded_stroke_primary_70)
        buttonNone1.setBackgroundResource(R.drawable.bg_rounded_stroke)
        buttonNone2.setBackgroundResource(R.drawable.bg_rounded_stroke)
    }

    /**
     * GONE, unlike INVISIBLE, also frees the layout space of the password title and field.
     */
    private fun setupUIEditText(isShow: Boolean) {
        binding.apply {
            tvTitleWifiPassword.visibility = if (isShow) View.VISIBLE else View.GONE
            edtWifiPassword.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * Besides isEnabled, text colour and background tint are set by hand for both states. The text
     * colour is applied only while context is non-null.
     */
    private fun setupUIBtnCreateQRCode(isCanClick: Boolean) {
        binding.apply {
            btnCreateQrCode.isEnabled = isCanClick
            if (isCanClick) {
                context?.getColor(R.color.white)
                    ?.let { btnCreateQrCode.setTextColor(it) }
                btnCreateQrCode.backgroundTintList = resources.getColorStateList(R.color.primary70)
            } else {
                context?.getColor(R.color.navy_5)
                    ?.let { btnCreateQrCode.setTextColor(it) }
                btnCreateQrCode.backgroundTintList = resources.getColorStateList(R.color.navy_3)
            }
        }
    }

    /**
     * Resets the ad area to its loading state before each request. The container is made VISIBLE
     * again because removeNativeAd may have left it INVISIBLE.
     */
    private fun reloadUI() {
        binding.apply {
            shimmerContainerNative2.startShimmer()
            shimmerContainerNative2.visibility = View.VISIBLE
            flAdPlaceholderWifiTimer.visibility = View.GONE
            frNativeAdsWifiTimer.visibility = View.VISIBLE
        }
    }
    /**
     * Runs only when native_wifi_qr_generate is true. Otherwise the ad area is hidden. Both the
     * normal and high-floor callbacks fill the same placeholder and track the same displayed
     * event. Only the normal callback handles a load failure.
     */
    private fun loadNativeAd() {
        if (BasePrefers.getPrefsInstance().native_wifi_qr_generate) {
            reloadUI()
            TrackingManager.tracking(EventTracking.aj_native_show)
            BkPlusNativeAd.loadNativeAd(
                activity, "YOUR_NATIVE_WIFI_QR_GENERATE_AD_UNIT_ID",
                "YOUR_NATIVE_HIGH_FLOOR_WIFI_QR_GENERATE_AD_UNIT_ID", R.layout.native_ad,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        populateNativeAd(nativeAd)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        removeNativeAd()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                },
                object : BkPlusNativeAdHighFloorCallback() {
                    override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdHighFloorLoaded(nativeAd)
                        populateNativeAd(nativeAd)
                    }

                    override fun onAdHighFloorImpression() {
                        super.onAdHighFloorImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                }
            )
        } else {
            removeNativeAd()
        }
    }

    /**
     * Skips loading when the flag is false, the fragment has no activity, the id is null, or
     * adsContainer already reports an ad ready for the id. A loaded ad is cached in adsContainer
     * under that id.
     */
    private fun loadInterAd(id: String?, canShowAd: Boolean) {
        if (canShowAd) {
            val activity = activity
            if (activity != null && id != null && !adsContainer.isInterAdReady(id)) {
                BkPlusAdmob.loadAdInterstitial(activity, id,
                    object :
                        BkPlusAdmobInterstitialCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            adsContainer.saveInterAd(id, interstitialAd)
                        }
                    })
            }
        }
    }

    /**
     * The action passed in runs from onNextAction. A showed or failed result removes the cached ad
     * under the id, so the same ad is not shown twice.
     */
    private fun showInterAd(
        id: String?,
        interstitialAd: InterstitialAd?,
        action: () -> Unit
    ) {
        val activity = activity
        if (activity != null && id != null) {
            TrackingManager.tracking(EventTracking.aj_inters_show)
            BkPlusAdmob.showAdInterstitial(
                activity,
                interstitialAd,
                object : BkPlusAdmobInterstitialCallback() {
                    override fun onNextAction(tag: String, message: String) {
                        super.onNextAction(tag, message)
                        action.invoke()
                    }

                    override fun onAdShowed(tag: String, message: String) {
                        super.onAdShowed(tag, message)
                        adsContainer.removeInterAd(id)
                        TrackingManager.tracking(EventTracking.aj_inters_displayed)
                    }

                    override fun onAdFailed(tag: String, errorMessage: String) {
                        super.onAdFailed(tag, errorMessage)
                        adsContainer.removeInterAd(id)
                    }
                })
        }
    }

    /**
     * All three conditions must hold, and the flag is the same one that gates the preload. For
     * example, countClickItem 4 with cooldown ready shows the ad first, while countClickItem 3
     * pops the back stack directly.
     */
    private fun setupShowInter(action: () -> Unit) {
        val id = "YOUR_INTER_BACK_TO_HOME_AD_UNIT_ID"
        // The interstitial is shown only on every other item click and once the cooldown has passed
        if (BasePrefers.getPrefsInstance().inter_back_to_home && HomeNavFragment.countClickItem % 2 == 0 && adsContainer.isInterCoolDownReady()) {
            showInterAd(
                id, adsContainer.getInterAd(id)
            ) {
                action.invoke()
            }
        } else {
            action.invoke()
        }
    }

    /**
     * Hides and stops the shimmer, then reveals the placeholder that BkPlusNativeAd fills. The
     * outer container stays visible from reloadUI.
     */
    private fun populateNativeAd(nativeAd: BkNativeAd) {
        toastDebug("show native ad: ${nativeAd.floor}")
        binding.apply {
            shimmerContainerNative2.visibility = View.GONE
            shimmerContainerNative2.stopShimmer()
            flAdPlaceholderWifiTimer.visibility = View.VISIBLE
            BkPlusNativeAd.populateNativeAd(
                this@CreateQRCodeFragment,
                nativeAd,
                flAdPlaceholderWifiTimer
            )
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the ad area's space in the layout, so the views around it
     * keep their positions.
     */
    private fun removeNativeAd() {
        binding.apply {
            shimmerContainerNative2.stopShimmer()
            shimmerContainerNative2.visibility = View.INVISIBLE
            frNativeAdsWifiTimer.visibility = View.INVISIBLE
        }
    }
}
