package com.welrolia.core.app.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welrolia.core.app.R
import timber.log.Timber

/**
 * Abstract base class for full-screen dialog fragments.
 * This class provides common functionality for dialogs that take up the entire screen,
 * including layout inflation, UI setup, and visibility management.
 *
 * @param T The type of ViewDataBinding associated with the dialog's layout.
 */
abstract class BaseFullScreenDialogFragment<T : ViewDataBinding> : DialogFragment() {
    /** Binding instance to handle UI elements in the dialog. */
    lateinit var binding: T
        protected set

    /** Tag used to identify this dialog fragment when showing it. */
    open val mTag: String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog builds the dialog, or it has no effect on
        // it.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialogTheme)
    }

    /**
     * Inflates the layout for the dialog using DataBindingUtil.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because DialogFragment attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    /**
     * Sets up the dialog's window, making it transparent and hiding the system bars.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent) // Transparent background

            // Hide system bars and navigation bars
            WindowCompat.setDecorFitsSystemWindows(this, true)
            // binding.root has been set in onCreateView, which runs before this.
            WindowInsetsControllerCompat(this, binding.root).apply {
                hide(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.navigationBars())
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
        // The hooks run after the window is configured, and the binding is ready by then.
        setupData()
        setupUI()
        setupListener()
    }

    /** Logs screen name when the fragment is resumed. */
    override fun onResume() {
        super.onResume()
        Timber.tag("----screen:").d(javaClass.simpleName)
    }

    /**
     * Shows the dialog using FragmentManager.
     *
     * @param manager The FragmentManager used to display the dialog.
     */
    fun show(manager: FragmentManager) {
        // The only guard is isAdded on this instance. Two separate instances can both be shown,
        // because there is no tag lookup.
        if (isAdded) return
        Timber.e("$mTag isAdded")
        try {
            // commit() is asynchronous, so isAdded stays false until the transaction has executed.
            manager.beginTransaction().apply {
                // Added under mTag, so findFragmentByTag(mTag) finds this dialog once the commit
                // has run.
                add(this@BaseFullScreenDialogFragment, mTag)
                commit()
            }
        } catch (e: Exception) {
            // A failed commit, for example after the state has been saved, leaves the dialog
            // unshown. Only a log line is written.
            Timber.d("Show Dialog Error: $mTag")
        }
    }

    /** Returns the layout resource ID for the dialog. */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /** Override if needed to set up UI components. */
    protected open fun setupUI() {
    }

    /**  Override if needed to initialize data. */
    protected open fun setupData() {
    }

    /**  Override if needed to handle user interactions. */
    protected open fun setupListener() {
    }
}
