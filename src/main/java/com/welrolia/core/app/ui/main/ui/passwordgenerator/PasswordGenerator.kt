/*
 * Generates random passwords from the character groups the user switches on, at a length stepped
 * with plus and minus buttons, and copies the result to the clipboard. It also shows a native ad
 * and an interstitial on the way back. setupUI preloads the interstitial and tints the switches,
 * and setupListener wires every control. onStart and the generate and copy buttons reload the
 * native ad through loadNativeAd, which fills or hides the ad container through its callbacks.
 * Pressing back goes through setupShowInter, which either shows the cached interstitial first or
 * pops the back stack at once, and marks the previous entry's saved state either way.
 */
package com.welrolia.core.app.ui.main.ui.passwordgenerator

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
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
import com.welrolia.core.app.databinding.FragmentPasswordGeneratorBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.ui.main.ui.home.HomeNavFragment
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.security.SecureRandom
import javax.inject.Inject

/**
 * Hilt generates the Hilt_PasswordGenerator base, which extends BaseFragment with the password
 * generator's view binding, so adsContainer is injected before setupUI and setupListener use it.
 */
@AndroidEntryPoint(BaseFragment::class)
class PasswordGenerator : Hilt_PasswordGenerator<FragmentPasswordGeneratorBinding>() {

    /**
     * Password length, starting at 8. Only plus and minus change it, and the text watcher on
     * numChar greys out a button when the value reaches an end, so the value stays between 0 and 9
     * through the buttons.
     */
    private var characterNumber = 8

    /**
     * Character pools, each with no repeats and no character shared with another pool. The order
     * inside a string has no effect, because getRandomString picks a uniform index.
     */
    private val number = "0123456789"
    private val lowercase = "qwertyuiopasdfghjklzxcvbnm"
    private val uppercase = "QWERTYUIOPASDFGHJKLZXCVBNM"
    /**
     * The backslash before the dollar sign stops Kotlin string templating, and the escaped
     * backslash and quote add those literal characters to the pool.
     */
    private val symbol = "~`!@#\$%^&*()_-+={[}]|\\:;\"'<,>.?/"

    /**
     * Holds loaded interstitials keyed by ad unit id and answers the cooldown check used in
     * setupShowInter.
     */
    @Inject
    lateinit var adsContainer: AdsContainer

    /**
     * Preloads the back-to-home interstitial here so that setupShowInter can find it in
     * adsContainer when back is pressed, as long as the same preference flag still allows it.
     */
    override fun setupUI() {
        loadInterAd("YOUR_AD_UNIT_ID_INTER_BACK_TO_HOME", BasePrefers.prefsInstance.inter_back_to_home)
        TrackingManager.tracking(EventTracking.fb018_wifi_password_generator)

        // ColorStateList uses the first state set that matches, so index 0 applies to checked
        // switches and index 1, the negated state, applies to unchecked ones.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
        val thumbColors = intArrayOf(
            Color.parseColor("#3581FF"),
            Color.parseColor("#B3B4CD")
        )
        // Both entries are the same, so the track keeps one color whether the switch is on or off,
        // and only the thumb shows the state.
        val trackColors = intArrayOf(
            Color.parseColor("#3B3C51"),
            Color.parseColor("#3B3C51")
        )

        val thumbStateList = ColorStateList(states, thumbColors)
        val trackStateList = ColorStateList(states, trackColors)

        binding.apply {
            switchNumber.thumbTintList = thumbStateList
            switchSymbol.thumbTintList = thumbStateList
            switchLowerCase.thumbTintList = thumbStateList
            switchUpperCase.thumbTintList = thumbStateList

            switchNumber.trackTintList = trackStateList
            switchSymbol.trackTintList = trackStateList
            switchLowerCase.trackTintList = trackStateList
            switchUpperCase.trackTintList = trackStateList
        }
    }

    /**
     * Shows the shimmer placeholder and hides the ad frame while a load is pending.
     * populateNativeAd or removeNativeAd later reverses this.
     */
    private fun reloadUI() {
        binding.apply {
            shimmerContainerNative2.startShimmer()
            shimmerContainerNative2.visibility = View.VISIBLE
            flAdPlaceholderPasswordGenerator.visibility = View.GONE
            frNativeAdsPasswordGenerator.visibility = View.VISIBLE
        }
    }

    /**
     * Loads the native ad on every start, so returning to this screen asks for a fresh ad.
     */
    override fun onStart() {
        super.onStart()
        loadNativeAd()
    }

    override fun setupListener() {
        binding.apply {
            // Tapping anywhere on a row calls performClick on its switch, which toggles it exactly
            // as a direct tap would.
            layoutNumber.setOnSingleClickListener {
                switchNumber.performClick()
            }
            layoutSymbol.setOnSingleClickListener {
                switchSymbol.performClick()
            }
            layoutLowerCase.setOnSingleClickListener {
                switchLowerCase.performClick()
            }
            layoutUpperCase.setOnSingleClickListener {
                switchUpperCase.performClick()
            }
            // Neither button checks a bound itself. They rely on afterTextChanged having made the
            // button unclickable once characterNumber reaches 0 or 9.
            minus.setOnSingleClickListener {
                characterNumber--
                numChar.text = characterNumber.toString()
            }
            plus.setOnSingleClickListener {
                characterNumber++
                numChar.text = characterNumber.toString()
            }
            // Updating numChar.text from plus or minus fires this watcher. It branches on
            // characterNumber rather than on the edited text.
            numChar.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Disables the minus button at 0 and the plus button at 9
                override fun afterTextChanged(s: Editable?) {
                    when (characterNumber) {
                        0 -> {
                            binding.minus.apply {
                                isClickable = false
                                this.alpha = 0.4f
                            }
                        }

                        9 -> {
                            binding.plus.apply {
                                isClickable = false
                                this.alpha = 0.4f
                            }
                        }

                        else -> {
                            binding.apply {
                                minus.apply {
                                    isClickable = true
                                    this.alpha = 1f
                                }

                                plus.apply {
                                    isClickable = true
                                    this.alpha = 1f
                                }
                            }
                        }
                    }
                }
            })
            // Pools are joined in a fixed order: numbers, symbols, lowercase, then uppercase. With
            // numbers and lowercase on, the pool has 36 characters, each with a 1/36 chance per
            // position. With every switch off, the pool is empty.
            generate.setOnSingleClickListener {
                TrackingManager.tracking(EventTracking.fb018_wifi_password_generator_press_generate)
                loadNativeAd()
                val stringBuilder = StringBuilder()
                if (switchNumber.isChecked) stringBuilder.append(number)
                if (switchSymbol.isChecked) stringBuilder.append(symbol)
                if (switchLowerCase.isChecked) stringBuilder.append(lowercase)
                if (switchUpperCase.isChecked) stringBuilder.append(uppercase)
                generatedPassword.setText(getRandomString(characterNumber, stringBuilder.toString()))
            }
            // Copies whatever generatedPassword currently holds, including text the user typed or
            // an empty field.
            copy.setOnSingleClickListener {
                TrackingManager.tracking(EventTracking.fb018_wifi_password_generator_press_copy)
                loadNativeAd()
                val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                val clip = ClipData.newPlainText(
                    getString(R.string.wifi_password),
                    generatedPassword.text
                )
                clipboard.setPrimaryClip(clip)
                val textCopy = binding.root.context.getString(R.string.password_copied)
                toast(textCopy)
            }
            // The flag written under "showPopUpHome" lets the previous screen react after the pop.
            // The write and the pop run either after the interstitial flow ends or straight away.
            back.setOnSingleClickListener {
                val navcontroller = findNavController()
                setupShowInter {
                    navcontroller.previousBackStackEntry?.savedStateHandle?.set(
                        "showPopUpHome",
                        "rating1"
                    )
                    navcontroller.popBackStack()
                }
            }
        }
    }

    /**
     * Builds the result one character at a time. Each position draws an independent index from
     * SecureRandom into characters, so repeated characters are possible.
     */
    private fun getRandomString(sizeOfRandomString: Int, characters: String): String {
        val random = SecureRandom()
        val sb = StringBuilder(sizeOfRandomString)

        // With an empty pool and a size above 0, nextInt(0) throws IllegalArgumentException. The
        // catch shows a toast and returns an empty string. A size of 0 skips the loop and returns
        // an empty string with no toast.
        return try {
            for (i in 0 until sizeOfRandomString) sb.append(characters[random.nextInt(characters.length)])
            sb.toString()
        } catch (e: Exception) {
            Toast.makeText(context, getString(R.string.unable_to_generate_password), Toast.LENGTH_SHORT).show()
            ""
        }
    }

    /**
     * Gated by the native_generator_pass preference. Two callbacks are passed: one for the normal
     * ad unit and one for the high-floor unit, and a load on either calls populateNativeAd.
     */
    private fun loadNativeAd() {
        if (BasePrefers.prefsInstance.native_generator_pass) {
            reloadUI()

            TrackingManager.tracking(EventTracking.aj_native_show)
            BkPlusNativeAd.loadNativeAd(
                activity,
                "YOUR_AD_UNIT_ID_NATIVE_GENERATOR_PASS",
                "YOUR_AD_UNIT_ID_NATIVE_GENERATOR_PASS_HIGH_FLOOR",
                R.layout.native_ad,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        populateNativeAd(nativeAd)
                    }

                    // Only the normal callback handles a load failure, and it hides the whole
                    // native container.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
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
            binding.frNativeAdsPasswordGenerator.visibility = View.GONE
        }
    }

    /**
     * Stops the shimmer and shows the placeholder before handing it to BkPlusNativeAd to fill with
     * the loaded ad.
     */
    private fun populateNativeAd(nativeAd: BkNativeAd) {
        toastDebug("show native ad: ${nativeAd.floor}")
        binding.shimmerContainerNative2.visibility = View.GONE
        binding.shimmerContainerNative2.stopShimmer()
        binding.flAdPlaceholderPasswordGenerator.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(
            this,
            nativeAd,
            binding.flAdPlaceholderPasswordGenerator,
        )
    }

    /**
     * Hides the shimmer and the outer ad frame together, so no empty space is left where the ad
     * would have been.
     */
    private fun removeNativeAd() {
        binding.shimmerContainerNative2.stopShimmer()
        binding.shimmerContainerNative2.visibility = View.GONE
        binding.frNativeAdsPasswordGenerator.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_password_generator
    }

    /**
     * Skips the request when adsContainer already holds a ready ad for this id. A successful load
     * is saved under the same id for a later getInterAd.
     */
    private fun loadInterAd(adId: String?, canShowAd: Boolean) {
        if (canShowAd) {
            activity?.let { activity ->
                adId?.let { id ->
                    if (!adsContainer.isInterAdReady(id)) {
                        BkPlusAdmob.loadAdInterstitial(
                            activity,
                            id,
                            object : BkPlusAdmobInterstitialCallback() {
                                override fun onAdLoaded(mInterstitialAd: InterstitialAd) {
                                    super.onAdLoaded(mInterstitialAd)
                                    adsContainer.saveInterAd(id, mInterstitialAd)
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * The action runs only from onNextAction, so navigation waits for the ad flow to end. The
     * cached ad is removed once it is shown or fails, so the next loadInterAd fetches a new one.
     * When activity or id is null, no callback is registered.
     */
    private fun showInterAd(id: String?, interstitialAd: InterstitialAd?, action : () -> Unit) {
        activity?.let { activity ->
            id?.let { id ->
                TrackingManager.tracking(EventTracking.aj_inters_show)
                BkPlusAdmob.showAdInterstitial(
                    activity,
                    interstitialAd,
                    object : BkPlusAdmobInterstitialCallback() {
                        override fun onNextAction(tag: String, message: String) {
                            super.onNextAction(tag, message)
                            action()
                        }

                        override fun onAdShowed(tag: String, message: String) {
                            super.onAdShowed(tag, message)
                            adsContainer.removeInterAd(id)
                            TrackingManager.tracking(EventTracking.aj_inters_displayed)
                        }

                        override fun onAdFailed(tag: String, message: String) {
                            super.onAdFailed(tag, message)
                            adsContainer.removeInterAd(id)
                        }
                    },
                )
            }
        }
    }

    private fun setupShowInter(action : () -> Unit) {
            // The interstitial is considered only when the preference allows it,
            // HomeNavFragment.countClickItem is even and the container's cooldown has passed.
            // Otherwise the action runs immediately with no ad.
            if (BasePrefers.prefsInstance.inter_back_to_home && HomeNavFragment.countClickItem % 2 == 0  && adsContainer.isInterCoolDownReady()) {
            showInterAd("YOUR_AD_UNIT_ID_INTER_BACK_TO_HOME", adsContainer.getInterAd("YOUR_AD_UNIT_ID_INTER_BACK_TO_HOME")) {
                action()
            }
        } else {
            action()
        }
    }
}
