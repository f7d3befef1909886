package com.welrolia.core.app.ui.main.ui.permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * One row of the permission screen. [permissions] holds runtime permissions when [isRequired], or
 * else a single settings action (usage access, app details) whose grant [checkGranted] reads.
 */
class Permission(
    val id: Int = 0,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    val permissions: List<String>,
    @DrawableRes val iconRes: Int,
    val isRequired: Boolean,
    private val checkGranted: (() -> Boolean)? = null,
) {
    var inAppPermissionsLauncher: ActivityResultLauncher<Array<String>>? = null
    var intentLauncher: ActivityResultLauncher<Intent>? = null

    // Set on the first runtime request, so a later Allow can tell "denied for good" apart
    private var requested = false

    @JvmName("putInAppPermissionsLauncher")
    fun setInAppPermissionsLauncher(launcher: ActivityResultLauncher<Array<String>>) {
        inAppPermissionsLauncher = launcher
    }

    @JvmName("putIntentLauncher")
    fun setIntentLauncher(launcher: ActivityResultLauncher<Intent>) {
        intentLauncher = launcher
    }

    fun isPermissionGranted(context: Context?): Boolean {
        checkGranted?.let { return it() }
        return context != null && permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Asks through the runtime dialog; once the system no longer shows it (asked before and no
     * rationale due), and for settings actions, opens the settings screen instead.
     */
    fun requestPermission(activity: FragmentActivity?) {
        activity ?: return
        if (isRequired && !(requested && permissions.none { activity.shouldShowRequestPermissionRationale(it) })) {
            requested = true
            inAppPermissionsLauncher?.launch(permissions.toTypedArray())
        } else {
            val action = if (isRequired) Settings.ACTION_APPLICATION_DETAILS_SETTINGS else permissions.first()
            intentLauncher?.launch(Intent(action).apply {
                if (action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS) {
                    data = Uri.fromParts("package", activity.packageName, null)
                }
            })
        }
    }
}
