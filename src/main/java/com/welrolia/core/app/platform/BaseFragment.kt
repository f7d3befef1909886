/*
 * Base fragment for bound screens. onCreateView inflates the layout from getLayoutId through
 * DataBinding, and onViewCreated derives a snake_case screen name, logs the class, then runs
 * setupData, setupUI and setupListener in that order. onResume logs the screen and re-enables
 * app-open ads when the open_resume preference is set. Helpers cover banner loading with tracking,
 * a single reusable toast, and navigation that checks the action first.
 */
package com.welrolia.core.app.platform

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.viewbinding.ViewBinding
import com.ads.bkplus_ads.core.callback.BkPlusBannerCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAppOpenAdManager
import com.ads.bkplus_ads.core.callforward.BkPlusBannerAd
import com.ads.bkplus_ads.core.custom.BkPlusBannerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.utils.BasePrefers
import timber.log.Timber

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    lateinit var binding: T
        protected set

    private var toast: Toast? = null

    private var nameScreen: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast to T is unchecked because T is erased, so T must be the binding class generated
        // for getLayoutId(); a mismatch fails later, where binding is used as its concrete type,
        // not here.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false) as T
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nameScreen = getNameScreen()
        Timber.tag("onCreate:").d(javaClass.simpleName)
        setupData()
        setupUI()
        setupListener()
    }

    /**
     * Runs action only while the fragment has a context; when it is detached, the action is
     * skipped silently, unlike the framework requireContext(), which throws.
     */
    fun requireContext(action: (Context) -> Unit) {
        context?.let { ctx -> action(ctx) }
    }

    override fun onResume() {
        Timber.tag("----screen:").d(javaClass.simpleName)
        super.onResume()
        // When open_resume is false, this call is skipped entirely.
        if (BasePrefers.getPrefsInstance().open_resume) BkPlusAppOpenAdManager.enableAdResume()
    }

    /** Shows a banner when [enabled]; the slot hides when it is off or no ad comes. */
    protected fun loadBanner(enabled: Boolean, adId: String, bannerView: BkPlusBannerView) {
        if (!enabled) {
            bannerView.visibility = View.GONE
            return
        }
        // The show event is tracked before the request, so it counts attempts; aj_banner_displayed
        // is tracked only when an impression is reported.
        TrackingManager.tracking(EventTracking.aj_banner_show)
        BkPlusBannerAd.showAdBanner(context, adId, bannerView, object : BkPlusBannerCallback {
            override fun onAdFailedToLoad(tag: String, errorCode: String, message: String) {
                bannerView.visibility = View.GONE
            }

            override fun onAdImpression(tag: String, message: String) {
                TrackingManager.tracking(EventTracking.aj_banner_displayed)
            }
        })
    }

    fun populateNative(adsNative: NativeAd, adPlaceHolder: FrameLayout, shimmer: ShimmerFrameLayout) {
        activity?.apply {
        }
    }

    /**
     * Displays a toast message with the specified text and duration.
     *
     * This function is used to show a short message to the user.
     * It automatically cancels any previously displayed toast to avoid overlapping messages.
     *
     * @param message The message to be displayed in the toast.
     * @param length The duration of the toast, can be either Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    fun toast(message: String, length: Int = Toast.LENGTH_SHORT) {
        toast?.cancel()
        // When the fragment is detached, context is null, so toast becomes null and nothing is
        // shown.
        toast = context?.let { ctx -> Toast.makeText(ctx, message, length) }
        toast?.show()
    }

    /**
     * Replaces "Fragment", in any case, with "Screen", then puts an underscore before each
     * uppercase letter and lowercases it. For example, HomeFragment becomes HomeScreen, then
     * _home_screen, then home_screen. Runs of capitals split per letter, so AIFragment becomes
     * a_i_screen.
     */
    private fun getNameScreen(): String {
        val rawName = javaClass.simpleName.replace("Fragment", "Screen", ignoreCase = true)
        val formattedName = buildString {
            rawName.forEachIndexed { index, char ->
                when {
                    char.isUpperCase() -> {
                        append('_').append(char.lowercaseChar())
                    }
                    else -> append(char)
                }
            }
        }
        // Loại bỏ dấu "_" đầu tiên nếu có
        return if (formattedName.isNotEmpty() && formattedName[0] == '_') {
            formattedName.substring(1)
        } else {
            formattedName
        }
    }

    protected open fun setupUI() {}

    protected open fun setupData() {}

    protected open fun setupListener() {}

    fun NavController.safeNavigateWithArgs(direction: NavDirections, bundle: Bundle = Bundle()) {
        // Navigates only when the current destination defines the action, so a repeated tap or a
        // call from another destination is ignored instead of throwing. A null destination is also
        // ignored. The given bundle is sent in place of the direction's own arguments.
        if (currentDestination?.getAction(direction.actionId) != null) navigate(direction.actionId, bundle)
    }

    protected fun toastDebug(message: String, length: Int = Toast.LENGTH_SHORT) {
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int
}
