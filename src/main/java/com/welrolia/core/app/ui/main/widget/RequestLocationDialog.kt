/*
 * A non-cancelable dialog asking the user to allow location access, sized to 80% of screen width
 * with a transparent window background. Callers register optional callbacks through the setters;
 * setupUI fills the title and third-step text with the app name, and setupListener makes each
 * button run its callback, if set, then dismiss.
 */
package com.welrolia.core.app.ui.main.widget

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.DialogFragmentLocationPermissionBinding
import com.welrolia.core.app.platform.BaseDialogFragment
import com.welrolia.core.app.utils.setOnSingleClickListener

class RequestLocationDialog : BaseDialogFragment<DialogFragmentLocationPermissionBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_fragment_location_permission

    /**
     * Stays null until the setter is called, so a click then just dismisses.
     */
    private var onOpenSettingClick: (() -> Unit)? = null
    private var onCloseClick: (() -> Unit)? = null

    fun setOnOpenSettingClick(onOpenSettingClick: () -> Unit) {
        this.onOpenSettingClick = onOpenSettingClick
    }

    fun setOnCloseClick(onCloseClick: () -> Unit) {
        this.onCloseClick = onCloseClick
    }

    override fun setupUI() {
        super.setupUI()
        // Uses system display metrics, so a 1080 px wide screen gives 864 px.
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.8f).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches no longer dismiss the dialog.
        isCancelable = false
        binding.title.text = context?.getString(
            R.string.allow_app_to_access_device_location,
            context?.getString(R.string.app_name)
        )
        binding.tvStep3.text =
            context?.getString(R.string.return_to, context?.getString(R.string.app_name))
    }

    override fun setupListener() {
        super.setupListener()
        // The callback runs before dismiss, while the fragment is still attached.
        binding.btnOpenSetting.setOnSingleClickListener {
            onOpenSettingClick?.invoke()
            dismiss()

        }
        binding.btnClose.setOnSingleClickListener {
            onCloseClick?.invoke()
            dismiss()
        }
    }
}
