/*
 * Home screen shell: a two-page ViewPager2 holding the tool menu and the Wi-Fi detail page,
 * switched only from the bottom navigation. It also has a settings button and a home banner that
 * can be turned off by pref.
 */
package com.welrolia.core.app.ui.main.ui.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callforward.BkPlusBannerAd
import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.FragmentHomeNavBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.platform.BaseViewPagerAdapter
import com.welrolia.core.app.ui.main.ui.home.screens.HomeMenuFragment
import com.welrolia.core.app.ui.main.ui.home.screens.WifiDetailFragment
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class HomeNavFragment : Hilt_HomeNavFragment<FragmentHomeNavBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_home_nav

    override fun setupUI() {
        super.setupUI()
        // The pages are hosted in this fragment's child fragment manager and tied to its
        // lifecycle.
        val adapter = BaseViewPagerAdapter(childFragmentManager, lifecycle)
        adapter.init(arrayListOf<Fragment>(HomeMenuFragment(), WifiDetailFragment()))
        binding.viewpagerMenu.adapter = adapter
        // Pages change only through the bottom navigation.
        binding.viewpagerMenu.isUserInputEnabled = false
        loadBanner()
    }

    override fun setupListener() {
        super.setupListener()
        binding.btmNav.setOnItemSelectedListener { item ->
            binding.viewpagerMenu.currentItem = if (item.itemId == R.id.wifiDetail) 1 else 0
            // Returning true lets the navigation bar mark the tapped item as selected.
            true
        }
        binding.settingBtn.setOnSingleClickListener {
            findNavController().navigate(R.id.settingFragment)
        }
    }

    private fun loadBanner() {
        if (BasePrefers.prefsInstance.banner_home) {
            BkPlusBannerAd.showAdBanner(context, "YOUR_BANNER_HOME_AD_UNIT_ID", binding.bannerContainer, null)
        } else {
            binding.bannerContainer.visibility = View.GONE
            binding.viewAds.visibility = View.GONE
        }
    }

    /**
     * The counter is static, so it outlives each fragment instance and is reset only when the
     * process starts again.
     */
    companion object {
        // Tool taps shared by both home pages; the home interstitial is tried on odd counts.
        var countClickItem = 0
    }
}
