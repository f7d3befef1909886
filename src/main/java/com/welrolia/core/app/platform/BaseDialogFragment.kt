package com.welrolia.core.app.platform

import android.os.Bundle
import android.view.Gravity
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
import timber.log.Timber

/**
 * Abstract base class for dialog fragments.
 *
 * This class extends `DialogFragment` and provides a base structure for
 * managing UI components, handling lifecycle events, and initializing data.
 *
 * @param T The type of `ViewDataBinding` used in the dialog layout.
 */
abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    /** Binding instance for the dialog layout. */
    protected lateinit var binding: T

    /** Tag used to identify this dialog in the fragment manager. */
    val mTag: String = javaClass.simpleName

    /** Flag to set whether the dialog should have full width. */
    var isFullWidth: Boolean = true

    /**
     * Inflates the layout for the dialog using DataBinding.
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
     * Configures the dialog window, including full-width and UI setup.
     */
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

            // Set the dialog to be full-width if required
            if (isFullWidth) {
                // isFullWidth must be set before onViewCreated for it to take effect.
                setGravity(Gravity.CENTER_VERTICAL)
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }

        // The hooks run after the window is configured, and the binding is ready by then.
        setupData()
        setupUI()
        setupListener()
    }

    /**
     * Logs the screen name when the dialog resumes.
     */
    override fun onResume() {
        super.onResume()
        Timber.tag("----screen:").d(javaClass.simpleName)
    }

    /**
     * Shows the dialog if it is not already added.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        // The passed tag is ignored and mTag is always used. A second dialog of the same class is
        // dropped while one is registered.
        if (!isAdded && fragmentManager.findFragmentByTag(mTag) == null) {
            super.show(fragmentManager, mTag)
            // Running the add now makes findFragmentByTag see this dialog at once, so a quick
            // repeated call is rejected.
            fragmentManager.executePendingTransactions()
        }
    }

    /**
     * Shows the dialog using a raw FragmentTransaction.
     */
    fun show(manager: FragmentManager) {
        // This overload does no duplicate check. Failures from the transaction, such as committing
        // after state is saved, are logged and swallowed.
        try {
            manager.beginTransaction().apply {
                // This adds under the fragment's current tag rather than mTag, so the tag lookup
                // in the other overload does not match it.
                add(this@BaseDialogFragment, tag)
                commit()
            }
        } catch (e: Exception) {
            Timber.tag(tag ?: "").d("Exception: ${e.message}")
        }
    }

    /** Returns the layout ID for the dialog. */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /** Sets up UI components. Override if needed. */
    protected open fun setupUI() {
    }

    /** Initializes data in the fragment. Override if needed. */
    protected open fun setupData() {
    }

    /** Sets up event listeners. Override if needed. */
    protected open fun setupListener() {
    }
}
