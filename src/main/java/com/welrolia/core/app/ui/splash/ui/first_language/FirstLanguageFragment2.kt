package com.welrolia.core.app.ui.splash.ui.first_language

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.AdsContainer
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentFirstLanguageBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.ContextUtils
import com.welrolia.core.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The same list with the language chosen on the first screen; the choice can still change here.
 * Next keeps it and leaves the first run.
 */
@AndroidEntryPoint(BaseFragment::class)
class FirstLanguageFragment2 : Hilt_FirstLanguageFragment2<FragmentFirstLanguageBinding>() {

    @Inject
    lateinit var adsContainer: AdsContainer

    private val args: FirstLanguageFragment2Args by navArgs()
    private lateinit var adapter: LanguageAdapter
    private var language = ""

    override fun getLayoutId(): Int = R.layout.fragment_first_language

    override fun setupUI() {
        super.setupUI()
        language = args.language
        adapter = LanguageAdapter { item, position ->
            language = item.shortName
            adapter.selectedPosition = position
        }
        adapter.updateItems(ContextUtils.getLocalesListFirst(resources))
        adapter.selectedPosition = args.position
        binding.languageSettingRcv.adapter = adapter
        // Same scroll position as the first screen, so the list does not jump
        binding.languageSettingRcv.post { binding.languageSettingRcv.scrollBy(0, args.offset) }
        showNativeLanguage(adsContainer.nativeFirstLanguage2, BasePrefers.prefsInstance.native_language_2)
    }

    override fun setupListener() {
        super.setupListener()
        binding.btnNext.setOnSingleClickListener {
            TrackingManager.tracking(EventTracking.fb018_event_first_language_click_done)
            BasePrefers.prefsInstance.locale = language
            BasePrefers.prefsInstance.newUser = false
            // Where MainActivity routes a user who is no longer new. Recreating the activity lets
            // BaseActivity wrap it in the chosen locale; the back stack is restored on top.
            findNavController().navigate(R.id.onboardingFragment)
            activity?.recreate()
        }
    }
}
