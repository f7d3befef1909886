/*
 * Lists the first-run languages with none chosen and hands a tap on to the second language screen.
 * It passes the tapped language, its row position and the list's current scroll offset. The helper
 * below fills the native ad slot from a LiveData of (loaded, ad) pairs and is shared by both
 * language screens, which use the same layout.
 */
package com.welrolia.core.app.ui.splash.ui.first_language

import android.view.View
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.AdsContainer
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentFirstLanguageBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.ContextUtils
import com.welrolia.core.app.utils.extensions.invisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * First run, nothing chosen yet. A tap on a language opens FirstLanguageFragment2 at the same
 * scroll position, which holds Next.
 */
@AndroidEntryPoint(BaseFragment::class)
class FirstLanguageFragment : Hilt_FirstLanguageFragment<FragmentFirstLanguageBinding>() {

    @Inject
    lateinit var adsContainer: AdsContainer

    override fun getLayoutId(): Int = R.layout.fragment_first_language

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking(EventTracking.fb018_event_first_language)
        // INVISIBLE rather than GONE keeps Next's space in the layout.
        binding.btnNext.invisible()
        // The offset is read in pixels when the row is tapped, and the second screen scrolls by
        // that amount after its list is laid out.
        val adapter = LanguageAdapter { language, position ->
            findNavController().navigate(
                FirstLanguageFragmentDirections.actionFirstLanguageFragmentToFirstLanguageFragment2(
                    language.shortName,
                    position,
                    binding.languageSettingRcv.computeVerticalScrollOffset()
                )
            )
        }
        adapter.updateItems(ContextUtils.getLocalesListFirst(resources))
        binding.languageSettingRcv.adapter = adapter
        showNativeLanguage(adsContainer.nativeFirstLanguage, BasePrefers.prefsInstance.native_language)
    }
}

/**
 * Shows the native that MainActivity preloads for a language screen. A failed load, (false, null),
 * or a disabled flag hides the slot; the small slot and the banner are not used here.
 */
internal fun BaseFragment<FragmentFirstLanguageBinding>.showNativeLanguage(
    nativeLanguage: LiveData<Pair<Boolean, BkNativeAd?>>,
    enabled: Boolean
) {
    // These two are hidden before the enabled check, so they stay hidden in every case.
    binding.frNativeAdsActivitySmall.visibility = View.GONE
    binding.bannerContainer.visibility = View.GONE
    if (!enabled) {
        binding.frNativeAdsActivity.visibility = View.GONE
        return
    }
    // Bound to the view lifecycle; each emission ends the shimmer, whatever the result.
    nativeLanguage.observe(viewLifecycleOwner) { (loaded, nativeAd) ->
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        // Both parts must agree: (true, null) hides the slot just as (false, null) does.
        if (loaded && nativeAd != null) {
            binding.flAdplaceholderActivity.visibility = View.VISIBLE
            BkPlusNativeAd.populateNativeAd(this, nativeAd, binding.flAdplaceholderActivity)
        } else {
            binding.frNativeAdsActivity.visibility = View.GONE
        }
    }
}
