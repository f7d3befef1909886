/*
 * Runs the onboarding pager: it builds a list of page fragments, hands them to a ViewPager2
 * adapter, and on each page change sends tracking events and switches between the continue and
 * get-started buttons. When native_onboarding_fullscreen is set, the list becomes five pages with
 * ad pages at positions 1 and 3. Those ad pages move forward on their own after four seconds,
 * through the coroutine kept in job. The continue button always moves one page ahead, and on the
 * early pages it also calls the activity's tryShowInterSplash. The get-started button reaches the
 * welcome screen only through that same call. previousPosition and scrollingViewPager carry state
 * between scroll-state callbacks, so that only user drags are logged as swipes.
 */
package com.welrolia.core.app.ui.splash.ui.onboarding

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.AdsContainer
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentOnboardingBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.ui.main.MainActivity
import com.welrolia.core.app.ui.splash.ui.onboarding.screen.NativeFullScreenFragment
import com.welrolia.core.app.ui.splash.ui.onboarding.screen.OnboardChildFragment
import com.welrolia.core.app.ui.splash.ui.onboarding.screen.ViewPagerAdapter
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.extensions.invisible
import com.welrolia.core.app.utils.extensions.visible
import com.welrolia.core.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class OnboardingFragment : Hilt_OnboardingFragment<FragmentOnboardingBinding>() {
    @Inject
    lateinit var adsContainer: AdsContainer

    /**
     * Holds the pending auto-advance started on an ad page. It is cancelled when a content page is
     * selected and in onDestroyView.
     */
    private var job: Job? = null
    /**
     * Page index at the last idle scroll state. At the next idle it is compared with currentItem
     * to find the swipe direction.
     */
    private var previousPosition = 0
    /**
     * Set only by a drag. Moves made by setCurrentItem from the buttons or the auto-advance never
     * pass through DRAGGING, so they are not logged as swipes.
     */
    private var scrollingViewPager = false

    override fun getLayoutId(): Int = R.layout.fragment_onboarding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val list = arrayListOf<BaseFragment<*>>(
            OnboardChildFragment.newInstance(
                0,
                R.drawable.ob,
                R.string.title_ob_0,
                R.string.content_ob_0
            ),
            OnboardChildFragment.newInstance(
                1,
                R.drawable.ob1,
                R.string.title_ob_1,
                R.string.content_ob_1
            ),
            OnboardChildFragment.newInstance(
                2,
                R.drawable.ob2,
                R.string.title_ob_2,
                R.string.content_ob_2
            ),
            OnboardChildFragment.newInstance(
                3,
                R.drawable.ob3,
                R.string.title_ob_3,
                R.string.content_ob_3
            )
        )

        // With full-screen native ads, ad pages are interleaved between the onboarding pages
        if (BasePrefers.prefsInstance.native_onboarding_fullscreen) {
            // The four-page list is dropped and rebuilt as content 0, ad, content 1, ad, content
            // 2. The fourth content page does not appear in this mode.
            list.clear()
            list.add(
                OnboardChildFragment.newInstance(
                    0,
                    R.drawable.ob,
                    R.string.title_ob_0,
                    R.string.content_ob_0
                )
            )
            list.add(NativeFullScreenFragment())
            list.add(
                OnboardChildFragment.newInstance(
                    1,
                    R.drawable.ob1,
                    R.string.title_ob_1,
                    R.string.content_ob_1
                )
            )
            list.add(NativeFullScreenFragment())
            list.add(
                OnboardChildFragment.newInstance(
                    2,
                    R.drawable.ob2,
                    R.string.title_ob_2,
                    R.string.content_ob_2
                )
            )
        }


        val adapter = ViewPagerAdapter(
            list,
            childFragmentManager,
            lifecycle
        )

        // The adapter is set before the callback and the indicator are attached, so both see the
        // final page count.
        binding.viewpagerOnboard.adapter = adapter
        binding.viewpagerOnboard.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // These cases use the raw pager index in both modes. Position 3 also sends
                // aj_tutorial_done.
                when (position) {
                    0 -> TrackingManager.tracking(EventTracking.fb018_onboarding_1)
                    1 -> TrackingManager.tracking(EventTracking.fb018_onboarding_2)
                    2 -> TrackingManager.tracking(EventTracking.fb018_onboarding_3)
                    3 -> {
                        TrackingManager.tracking(EventTracking.fb018_onboarding_4)
                        TrackingManager.tracking(EventTracking.aj_tutorial_done)
                    }
                }
                // In fullscreen mode, 0 and 2 are middle content pages and 4 is the last page.
                // Every other index (1 or 3) is an ad page.
                if (BasePrefers.prefsInstance.native_onboarding_fullscreen) {
                    when (position) {
                        0 -> {
                            binding.continueButton.visible()
                            binding.getStartedButton.invisible()
                            binding.IndicatorViewBanner.visible()
                            // Cancelling here stops an ad page's pending advance from moving the
                            // pager after the user has already swiped back to a content page.
                            job?.cancel()
                        }

                        2 -> {
                            binding.continueButton.visible()
                            binding.getStartedButton.invisible()
                            binding.IndicatorViewBanner.visible()
                            job?.cancel()
                        }

                        // Position 4 is the last page in this mode, so get-started replaces
                        // continue.
                        4 -> {
                            binding.continueButton.invisible()
                            binding.getStartedButton.visible()
                            binding.IndicatorViewBanner.visible()
                            job?.cancel()
                        }

                        else -> {
                            // Ad page: hide controls and auto-advance after a delay
                            binding.continueButton.invisible()
                            binding.getStartedButton.invisible()
                            binding.IndicatorViewBanner.invisible()
                            // Launched in the view lifecycle scope, so it ends with the view. For
                            // example, selecting position 1 waits 4000 ms and then sets
                            // currentItem to 2.
                            job =  viewLifecycleOwner.lifecycleScope.launch {
                                delay(4000)
                                binding.viewpagerOnboard.currentItem += 1
                            }
                            job?.start()
                        }
                    }
                } else {
                    // Without ad pages, index 3 is the last page. There, get-started is shown and
                    // continue is hidden. On every other page it is the other way round.
                    binding.continueButton.visibility = if (position == 3) View.INVISIBLE else View.VISIBLE
                    binding.getStartedButton.visibility = if (position == 3) View.VISIBLE else View.INVISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        if (scrollingViewPager) {
                            // Example: previousPosition 1 and currentItem 2 logs swipe_right. If
                            // the drag ends on the same page, nothing is logged.
                            if (previousPosition < binding.viewpagerOnboard.currentItem) {
                                TrackingManager.tracking(EventTracking.fb018_onboarding_swipe_right)
                            } else if (previousPosition > binding.viewpagerOnboard.currentItem) {
                                TrackingManager.tracking(EventTracking.fb018_onboarding_swipe_left)
                            }
                        }
                        // Updated at every idle, including after button moves and auto-advances,
                        // so the next swipe is measured from where the pager actually stopped.
                        previousPosition = binding.viewpagerOnboard.currentItem
                        scrollingViewPager = false
                    }

                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        scrollingViewPager = true
                    }

                    ViewPager2.SCROLL_STATE_SETTLING -> {
                        // Nothing to do.
                    }
                }
                Log.d(this@OnboardingFragment.javaClass.simpleName, "onPageScrollStateChanged - $state")
            }
        })

        binding.IndicatorViewBanner.attachTo(binding.viewpagerOnboard)

    }

    override fun onStart() {
        super.onStart()
        if (BasePrefers.prefsInstance.restart_onboarding) {
            // When restart_onboarding is set, every start jumps back to the first page without
            // animation, and the indicator is attached again.
            binding.viewpagerOnboard.setCurrentItem(0, false)
            binding.IndicatorViewBanner.attachTo(binding.viewpagerOnboard)
        }
    }

    override fun setupListener() {
        super.setupListener()
        binding.continueButton.setOnSingleClickListener {
            // The branch values shift with the mode so that each event follows content-page order.
            // For example, in fullscreen mode item 2 is the second content page and sends
            // onboarding_2_next, while in the plain mode that is item 1.
            when (binding.viewpagerOnboard.currentItem) {
                0 -> {
                    (activity as? MainActivity)?.tryShowInterSplash {
                        TrackingManager.tracking(EventTracking.fb018_onboarding_1_next)
                    }
                }

                (if (BasePrefers.prefsInstance.native_onboarding_fullscreen) 2 else 1) -> {
                    (activity as? MainActivity)?.tryShowInterSplash {
                        TrackingManager.tracking(EventTracking.fb018_onboarding_2_next)
                    }
                }

                (if (BasePrefers.prefsInstance.native_onboarding_fullscreen) 3 else 2) -> {
                    (activity as? MainActivity)?.tryShowInterSplash {
                        TrackingManager.tracking(EventTracking.fb018_onboarding_3_next)
                    }
                }

                (if (BasePrefers.prefsInstance.native_onboarding_fullscreen) 4 else 3) -> {
                    // The last content page only tracks here. It does not call tryShowInterSplash.
                    TrackingManager.tracking(EventTracking.fb018_onboarding_4_get_start)
                }
            }
            // This sits outside the tryShowInterSplash callback, so the page moves forward without
            // waiting for that callback to run.
            binding.viewpagerOnboard.currentItem += 1
        }

        binding.getStartedButton.setOnClickListener {
            (activity as? MainActivity)?.tryShowInterSplash {
                gotoWelcome()
            }
        }
    }

    private fun gotoWelcome() {
        BasePrefers.prefsInstance.openboard = true
        findNavController().navigate(R.id.welcomeFragment)
    }

    override fun onDestroyView() {
        // Cancelled before super so that a pending delayed increment cannot reach the binding
        // after the view is torn down.
        job?.cancel()
        super.onDestroyView()
    }
}
