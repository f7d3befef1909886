/*
 * Feeds a fixed list of already built fragments to a ViewPager2, with one page per list entry in
 * list order.
 */
package com.welrolia.core.app.ui.splash.ui.onboarding.screen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welrolia.core.app.platform.BaseFragment

class ViewPagerAdapter(
    private val fragmentList: ArrayList<BaseFragment<*>>,
    fm: FragmentManager, lifecycle: Lifecycle
) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Returns the stored instance rather than building one, so the list must hold an entry for
     * every position below getItemCount.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
