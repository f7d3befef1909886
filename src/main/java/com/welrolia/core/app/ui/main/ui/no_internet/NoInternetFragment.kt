package com.welrolia.core.app.ui.main.ui.no_internet

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.DialogNoInternetBinding
import com.welrolia.core.app.platform.BaseFullScreenDialogFragment
import com.welrolia.core.app.utils.setOnSingleClickListener

/**
 * Covers the app while the network is down. Back cannot close it; MainActivity marks it online and
 * dismisses it when the connection returns.
 */
class NoInternetFragment : BaseFullScreenDialogFragment<DialogNoInternetBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_no_internet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy restored with a recreated activity is not the instance MainActivity dismisses;
        // the new activity shows its own while still offline.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun setupUI() {
        super.setupUI()
        setOnline(false)
    }

    override fun setupListener() {
        super.setupListener()
        binding.btnOpenSettings.setOnSingleClickListener {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    fun setOnline(online: Boolean) {
        isCancelable = online
    }
}
