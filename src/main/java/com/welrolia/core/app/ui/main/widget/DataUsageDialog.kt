/*
 * Asks the user to grant usage-stats access and opens the system settings screen for it. onResume
 * checks the grant each time the dialog comes back, showing either the allow row or the continue
 * button. Continue runs the action set by the caller and then closes. App-open ads on resume are
 * turned off before leaving for settings and turned back on in onResume when the open_resume
 * preference is set.
 */
package com.welrolia.core.app.ui.main.widget

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import com.ads.bkplus_ads.core.callforward.BkPlusAppOpenAdManager
import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.DialogDataUsageBinding
import com.welrolia.core.app.platform.BaseDialogFragment
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener

class DataUsageDialog : BaseDialogFragment<DialogDataUsageBinding>() {
    /**
     * The caller assigns this before showing the dialog. It runs only from the continue button.
     */
    var action: () -> Unit = {}

    override fun onResume() {
        super.onResume()
        // This re-enables the ad resume that btnAllow turned off. It also runs on the first show.
        if (BasePrefers.prefsInstance.open_resume) BkPlusAppOpenAdManager.enableAdResume()
        // onResume runs again after the settings screen returns, so a grant made there shows up at
        // once.
        if (isAccessGranted()) {
            binding.lnAllow.visibility = View.GONE
            binding.tvContinue.visibility = View.VISIBLE
        } else {
            binding.lnAllow.visibility = View.VISIBLE
            binding.tvContinue.visibility = View.GONE
        }
    }

    override fun setupListener() {
        super.setupListener()
        binding.apply {
            btnCancel.setOnSingleClickListener { dismiss() }
            btnAllow.setOnSingleClickListener {
                BkPlusAppOpenAdManager.disableAdResume()
                startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            }
            tvContinue.setOnSingleClickListener {
                action()
                dismiss()
            }
        }

    }

    private fun isAccessGranted(): Boolean {
        return try {
            // Without a context the mode falls back to MODE_ALLOWED
            val mode = context?.run {
                val applicationInfo =
                    packageManager.getApplicationInfo(packageName, 0)
                val appOpsManager =
                    getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                // checkOpNoThrow returns a mode instead of throwing. Any result other than
                // MODE_ALLOWED counts as not granted.
                appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid, applicationInfo.packageName
                )
            } ?: AppOpsManager.MODE_ALLOWED
            (mode == AppOpsManager.MODE_ALLOWED)
        } catch (e: PackageManager.NameNotFoundException) {
            // Only a missing package is caught here, and it counts as no access.
            false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_data_usage
    }
}
