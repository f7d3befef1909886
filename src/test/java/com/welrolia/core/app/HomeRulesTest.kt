/*
 * Checks two rules without going through the UI: when a Permission counts as granted, and how
 * WifiAccessManager turns a signal level in dBm into a percent.
 */
package com.welrolia.core.app

import android.Manifest
import com.welrolia.core.app.ui.main.ui.home.WifiAccessManager
import com.welrolia.core.app.ui.main.ui.permission.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun permissionIsGrantedWhenAllArePlainGrantedOrItsOwnCheckSaysSo() {
        val location = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Builds a location Permission that is required only when no own check is given.
        fun permission(check: (() -> Boolean)? = null) = Permission(
            titleRes = R.string.access_location, descriptionRes = R.string.allow_the_app_to_use, permissions = location,
            iconRes = R.drawable.ic_loaction_permission, isRequired = check == null, checkGranted = check
        )
        val plain = permission()
        // Without an own check, every listed permission must be granted, and with a null context
        // it reads as not granted.
        assertFalse(plain.isPermissionGranted(app))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertFalse(plain.isPermissionGranted(app))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(plain.isPermissionGranted(app))
        assertFalse(plain.isPermissionGranted(null))

        // the own check alone decides, whatever the listed permissions say
        assertFalse(permission { false }.isPermissionGranted(app))
        // With an own check, only the check decides: true holds even with both location
        // permissions denied and with a null context.
        shadowOf(app).denyPermissions(*location.toTypedArray())
        assertTrue(permission { true }.isPermissionGranted(app))
        assertTrue(permission { true }.isPermissionGranted(null))
    }

    @Test
    fun signalPercentIsLinearBetweenMinus100AndMinus50Dbm() {
        val manager = WifiAccessManager(app)
        // The expected values fit 2 × (dBm + 100) clamped to 0..100: -75 gives 50, -60 gives 80,
        // -127 gives 0 and -20 gives 100.
        assertEquals(
            listOf(0, 0, 2, 50, 80, 98, 100, 100),
            listOf(-127, -100, -99, -75, -60, -51, -50, -20).map(manager::dBmToPercent)
        )
    }
}
