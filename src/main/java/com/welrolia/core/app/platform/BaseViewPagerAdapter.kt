/*
 * Hands ViewPager2 a caller-supplied list of Fragment instances, one page per entry, and reports
 * the list's current size as the page count.
 */
package com.welrolia.core.app.platform

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

open class BaseViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * init must set this before the pager queries the adapter, or the lateinit access throws.
     */
    private lateinit var listFragment: ArrayList<Fragment>

    fun init(listFragment: ArrayList<Fragment>) {
        this.listFragment = listFragment
    }

    override fun getItemCount(): Int {
        return listFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        return listFragment[position]
    }
}
