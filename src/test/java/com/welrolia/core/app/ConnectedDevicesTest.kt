/*
 * Drives the connected-devices screen against a Wi-Fi address on loopback, so the scan finds real
 * hosts in 127.0.0.x and then, after a refresh, in 127.0.1.x. Location permission and the GPS
 * provider are set up before launch. The helper then polls the list until rows of the expected
 * subnet appear.
 */
package com.welrolia.core.app

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import com.welrolia.core.app.ui.main.ui.connected_device.ConnectedDeviceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class ConnectedDevicesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Sets the address whose subnet the test expects the scan to cover.
     */
    private fun wifiAddress(ip: String) {
        val info: WifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(InetAddress.getByName(ip))
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
    }

    /** The scan probes real (loopback) hosts off the main thread: wait in real time, at most 30 s. */
    private fun rowsOnceScanned(screen: ConnectedDeviceFragment, subnet: String): List<String> {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // Checking the first row's prefix, not just a non-empty list, keeps rows left over
            // from the earlier subnet from ending the wait after a refresh.
            if (screen.binding.rcyWife.adapter!!.itemCount > 0 &&
                AppHarness.visibleTexts(screen.binding.rcyWife).firstOrNull()?.startsWith(subnet) == true
            ) return AppHarness.visibleTexts(screen.binding.rcyWife)
            Thread.sleep(100)
            // Each round idles the looper, sleeps 100 ms of real time, then runs a further second
            // of app time.
            AppHarness.settle(1)
        }
        return AppHarness.visibleTexts(screen.binding.rcyWife)
    }

    @Test
    fun scanListsLoopbackHostsAndRefreshListsThemAgainAndHidesTheBar() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        wifiAddress("127.0.0.1")
        val activity = AppHarness.launchHome()
        AppHarness.homeButton(activity, R.id.connected_device_button).performClick()
        assertTrue(AppHarness.settleUntil(5) { AppHarness.destination(activity) == "connectedDeviceFragment" })
        val screen = AppHarness.screen(activity) as ConnectedDeviceFragment

        val rows = rowsOnceScanned(screen, "127.0.0.")
        assertEquals(listOf("127.0.0.1", "127.0.0.2"), rows.take(2))
        assertTrue(rows.all { it.startsWith("127.0.0.") })

        wifiAddress("127.0.1.1")
        screen.binding.imgRefresh.performClick()
        val again = rowsOnceScanned(screen, "127.0.1.")
        assertEquals(listOf("127.0.1.1", "127.0.1.2"), again.take(2))
        // Once the second scan has had time to finish, the progress bar is expected to be gone.
        AppHarness.settle(3)
        assertEquals(View.GONE, screen.binding.progressBar.visibility)
    }
}
