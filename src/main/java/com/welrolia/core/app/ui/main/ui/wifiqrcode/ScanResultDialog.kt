/*
 * Shows an SSID and a password that are set from outside, and reports which button closed the
 * dialog. setSsid and setPassword must run before the view is built, since setupUI copies them
 * into the text views once. The values live in plain fields, not in the fragment's arguments.
 */
package com.welrolia.core.app.ui.main.ui.wifiqrcode

import android.content.DialogInterface
import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.DialogScanResultBinding
import com.welrolia.core.app.platform.BaseDialogFragment
import com.welrolia.core.app.utils.setOnSingleClickListener

/**
 * Shows the network read from a QR code. Connect hands it to the scanner, which offers it to the system.
 */
class ScanResultDialog : BaseDialogFragment<DialogScanResultBinding>() {
    private var ssid = ""
    private var password = ""
    private var onClickConnect: (ssid: String, password: String) -> Unit = { _, _ -> }
    private var onDismissed: () -> Unit = {}

    fun setSsid(ssid: String) {
        this.ssid = ssid
    }

    fun setPassword(password: String) {
        this.password = password
    }

    fun setOnClickConnect(onClickConnect: (ssid: String, password: String) -> Unit) {
        this.onClickConnect = onClickConnect
    }

    fun onDismissed(onDismissed: () -> Unit) {
        this.onDismissed = onDismissed
    }

    override fun getLayoutId(): Int = R.layout.dialog_scan_result

    override fun setupUI() {
        super.setupUI()
        binding.tvSsid.text = ssid
        binding.tvPassword.text = password
    }

    override fun setupListener() {
        super.setupListener()
        binding.btnConnect.setOnSingleClickListener {
            // The callback runs before dismiss, so onClickConnect always comes before onDismissed.
            onClickConnect(ssid, password)
            dismiss()
        }
        binding.btnClose.setOnSingleClickListener {
            dismiss()
        }
    }

    /**
     * Runs on every dismissal, whether from Connect, Close or anything else that dismisses the
     * dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
