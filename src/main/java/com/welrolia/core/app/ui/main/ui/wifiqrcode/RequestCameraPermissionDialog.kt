package com.welrolia.core.app.ui.main.ui.wifiqrcode

import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.DialogRequestCameraPermissionBinding
import com.welrolia.core.app.platform.BaseDialogFragment
import com.welrolia.core.app.utils.setOnSingleClickListener

/**
 * Asks for the camera after it was refused. Only the two buttons close it.
 */
class RequestCameraPermissionDialog : BaseDialogFragment<DialogRequestCameraPermissionBinding>() {
    private var onClickCancel: () -> Unit = {}
    private var onClickOk: () -> Unit = {}

    fun setOnClickCancel(onClickCancel: () -> Unit) {
        this.onClickCancel = onClickCancel
    }

    fun setOnClickOk(onClickOk: () -> Unit) {
        this.onClickOk = onClickOk
    }

    override fun getLayoutId(): Int = R.layout.dialog_request_camera_permission

    override fun setupUI() {
        super.setupUI()
        isCancelable = false
    }

    override fun setupListener() {
        super.setupListener()
        // The callback runs first: Cancel looks up the nav controller through this dialog.
        binding.btnCancel.setOnSingleClickListener {
            onClickCancel()
            dismiss()
        }
        binding.btnOk.setOnSingleClickListener {
            onClickOk()
            dismiss()
        }
    }
}
