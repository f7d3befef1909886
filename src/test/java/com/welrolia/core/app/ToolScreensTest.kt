/*
 * Robolectric tests that drive the home screen's tool screens through MainActivity and AppHarness.
 * Each test first sets shadowed system state: permissions, Wi-Fi scans and connection, saved Wi-Fi
 * configurations, last known location, Build fields, the usage-stats app op and network totals. It
 * then opens one tool from a home button and checks what the tool lists or which dialog it shows.
 * The shared path is open, which taps a button and waits for the named destination, then row and
 * info, which read RecyclerView rows. Tests that pause, stop or resume the screen launch through
 * launchHomeController so they hold the controller.
 */
package com.welrolia.core.app

import android.Manifest
import android.app.AppOpsManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrolia.core.app.ui.main.MainActivity
import com.welrolia.core.app.ui.main.ui.livelocation.LiveLocationFragment
import com.welrolia.core.app.ui.main.ui.signal_strength.SignalStrengthFragment
import com.welrolia.core.app.ui.main.ui.wifilist.ConnectDialog
import com.welrolia.core.app.ui.main.widget.DataUsageDialog
import com.welrolia.core.app.ui.main.widget.RequestLocationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class ToolScreensTest {
    /**
     * These are getters, not stored values, so each use looks the service up again from the
     * application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val wifi get() = app.getSystemService(WifiManager::class.java)
    private val locations get() = app.getSystemService(LocationManager::class.java)

    private fun locationOn() {
        // Both location permissions are granted and the GPS provider is enabled; every test that
        // reads scans or positions calls this before launching.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * The link speed of 144 and frequency of 5180 reappear as "144 Mbps" and "5180 MHz" in the
     * signal screen's rows; the signal test passes -72 instead of the default -60.
     */
    private fun homeNet(rssi: Int = -60) = ShadowWifiInfo.newInstance().apply {
        shadowOf(this).setSSID("Home Net")
        shadowOf(this).setBSSID("02:00:00:00:00:01")
        shadowOf(this).setRssi(rssi)
        shadowOf(this).setLinkSpeed(144)
        shadowOf(this).setFrequency(5180)
    }

    /**
     * The destination check carries the screen name as its failure message, so a failed wait names
     * the tool that did not open; one more settle follows before callers read the screen.
     */
    private fun open(activity: MainActivity, button: Int, page: Int, screen: String) {
        AppHarness.homeButton(activity, button, page).performClick()
        assertTrue(screen, AppHarness.settleUntil(5) { AppHarness.destination(activity) == screen })
        AppHarness.settle(1)
    }

    private fun texts(activity: MainActivity, list: Int) = AppHarness.visibleTexts(activity.findViewById(list))

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so the list
     * is scrolled and settled first; the !! fails the test if the holder is still missing.
     */
    private fun row(activity: MainActivity, list: Int, position: Int): View {
        activity.findViewById<RecyclerView>(list).scrollToPosition(position)
        AppHarness.settle(1)
        return activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Label and value of each row of an information list. */
    private fun info(activity: MainActivity, list: Int) =
        (0 until activity.findViewById<RecyclerView>(list).adapter!!.itemCount).map { position ->
            row(activity, list, position).run {
                // Every position goes through row, so long lists are scrolled one position at a
                // time and rows that start off-screen are still read.
                findViewById<TextView>(R.id.tvTitle).text.toString() to findViewById<TextView>(R.id.tvValue).text.toString()
            }
        }

    private fun label(id: Int) = app.getString(id)

    @Test
    fun wifiListShowsScanStrongestFirstAndConnectWithFullPasswordOffersTheNetwork() {
        locationOn()
        // SSID is a deprecated field of ScanResult, hence the suppression; level is the signal in
        // dBm that the list sorts on.
        fun scan(ssid: String, level: Int) = ScanResult().apply { @Suppress("DEPRECATION") SSID = ssid; this.level = level }
        shadowOf(wifi).setScanResults(listOf(scan("Library", -85), scan("Home Net", -50), scan("Cafe", -70), scan("Cafe", -40)))
        val activity = AppHarness.launchHome()
        // The connection is set after launch, and only the Home Net scan matches it.
        AppHarness.connectWifi(homeNet())
        open(activity, R.id.wifi_list_button, 0, "wifiListFragment")

        // one row a name, strongest first; the connected network offers no Connect
        val connect = app.getString(R.string.tools_connect)
        // The two Cafe results merge into one row ranked at -40, ahead of Home Net at -50 and
        // Library at -85. If the weaker -70 counted, Home Net would come first. Each row's texts
        // are listed in order, so a Connect label follows Cafe and Library but not the connected
        // Home Net.
        assertEquals(listOf("Cafe", connect, "Home Net", "Library", connect), texts(activity, R.id.rcyWife))

        fun tryPassword(password: String) {
            // Row 0 is Cafe, the strongest network that is not connected.
            row(activity, R.id.rcyWife, 0).findViewById<View>(R.id.tvConnect).performClick()
            AppHarness.settle(1)
            // The ConnectDialog is looked up among the current screen's child fragments, and
            // single() fails if none or more than one is open.
            val dialog = AppHarness.screen(activity).childFragmentManager.fragments.filterIsInstance<ConnectDialog>().single()
            assertEquals("Cafe", dialog.requireView().findViewById<TextView>(R.id.tvName).text.toString())
            dialog.requireView().findViewById<EditText>(R.id.edPassword).setText(password)
            dialog.requireView().findViewById<View>(R.id.tvConnect).performClick()
            AppHarness.settle(1)
        }
        // A seven-character password is refused with the too-short toast, and no activity is
        // started.
        tryPassword("1234567")
        assertEquals(app.getString(R.string.tools_password_too_short), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        // Nine characters pass, and Cafe is offered with the exact text typed.
        tryPassword("secret123")
        assertEquals(listOf("Cafe" to "secret123"), AppHarness.offeredNetworks(activity))
    }

    @Test
    fun showPasswordListsSavedNetworksAndTapRevealsTheKey() {
        // WifiConfiguration stores SSID and key in double quotes; the screen is expected to show
        // both without them.
        @Suppress("DEPRECATION")
        listOf("Home Net" to "pass1234", "Office" to "work5678").forEach { (ssid, key) ->
            wifi.addNetwork(WifiConfiguration().apply { SSID = "\"$ssid\""; preSharedKey = "\"$key\"" })
        }
        val activity = AppHarness.launchHome()
        open(activity, R.id.show_password_button, 0, "showPasswordFragment")
        // The list holds other texts besides the names, so only the two SSIDs are kept, and their
        // order must match the order in which they were added.
        assertEquals(listOf("Home Net", "Office"), texts(activity, R.id.rcyShowPassword).filter { it in setOf("Home Net", "Office") })

        // Row 1 is Office, the second configuration added.
        row(activity, R.id.rcyShowPassword, 1).findViewById<View>(R.id.lnShowPass).performClick()
        AppHarness.settle(1)
        val office = row(activity, R.id.rcyShowPassword, 1)
        // After the tap, the row shows the password label, a space and the key without its quotes.
        assertEquals("${app.getString(R.string.password)} work5678", office.findViewById<TextView>(R.id.tvPassword).text.toString())
        assertEquals(View.GONE, office.findViewById<View>(R.id.lnShowPass).visibility)
        // Only the tapped row hides its show button; Home Net in row 0 keeps it.
        assertEquals(View.VISIBLE, row(activity, R.id.rcyShowPassword, 0).findViewById<View>(R.id.lnShowPass).visibility)
    }

    @Test
    fun signalStrengthAndWifiLocationShowTheConnectedNetwork() {
        locationOn()
        shadowOf(locations).setLastKnownLocation(
            LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.0285; longitude = 105.8542; time = 1000 }
        )
        val activity = AppHarness.launchHome()
        AppHarness.connectWifi(homeNet(-72))
        open(activity, R.id.signal_strength_button, 1, "signalStrengthFragment")
        // binding is read by casting the current screen, so the test fails if another fragment is
        // on top.
        val signal = (AppHarness.screen(activity) as SignalStrengthFragment).binding
        // -72 dBm is 56 %: normal
        assertEquals("-72 dBm", signal.dBmText.text.toString())
        assertEquals(app.getString(R.string.normal), signal.strengthText.text.toString())
        assertEquals(
            listOf(
                label(R.string.tools_ssid) to "Home Net", label(R.string.tools_bssid) to "02:00:00:00:00:01",
                label(R.string.tools_ip_address) to "0.0.0.0", label(R.string.tools_link_speed) to "144 Mbps",
                label(R.string.tools_frequency) to "5180 MHz"
            ),
            info(activity, R.id.rvWifiInformation)
        )

        // Back returns to the home pages before the second tool, which is also on page 1, is
        // opened.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHarness.settle(1)
        open(activity, R.id.wifi_live_location_button, 1, "wifiLocationFragment")
        // The position comes from the last known GPS fix set above, printed with five decimals, so
        // 21.0285 reads "21.02850".
        assertEquals(
            listOf(label(R.string.tools_network) to "Home Net", label(R.string.tools_location) to "21.02850, 105.85420"),
            info(activity, R.id.rvWifiLocation)
        )
    }

    @Test
    fun deviceInformationListsModelMakerAndAndroidVersion() {
        // The Build fields are set before launch so the screen reads them when it opens.
        ShadowBuild.setModel("Pixel 8")
        ShadowBuild.setManufacturer("Google")
        ShadowBuild.setVersionRelease("15")
        val activity = AppHarness.launchHome()
        open(activity, R.id.device_information_button, 0, "deviceInformationFragment")
        // Only the first three rows are compared, so any further rows the screen lists do not
        // affect the test.
        assertEquals(
            listOf(label(R.string.tools_model) to "Pixel 8", label(R.string.tools_manufacturer) to "Google", label(R.string.tools_android_version) to "15"),
            info(activity, R.id.rvDeviceInformation).take(3)
        )
    }

    @Test
    @Config(shadows = [NetworkStatsShadow::class])
    fun dataUsageAsksForAccessThenShowsUsagePerNetwork() {
        // The figures 1,500,000,000 bytes and 250,000,000 bytes are expected as "1.50 GB" and "250
        // MB", so the sizes use steps of 1000. In steps of 1024 the first would be about 1.40 GB.
        // Today and month are expected to show the same totals.
        NetworkStatsShadow.install(ConnectivityManager.TYPE_WIFI to 1_500_000_000L, ConnectivityManager.TYPE_MOBILE to 250_000_000L)
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // This sets the usage-stats app op for this app's uid and package to the given mode.
        fun usageAccess(mode: Int) = appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)
        usageAccess(AppOpsManager.MODE_ALLOWED)
        // The controller is kept so the activity can be paused and resumed after the settings
        // screen is opened.
        val controller = AppHarness.launchHomeController()
        val activity = controller.get()
        AppHarness.homeButton(activity, R.id.data_useage_button).performClick()
        // access withdrawn before the screen opens: it asks again
        usageAccess(AppOpsManager.MODE_IGNORED)
        assertTrue(AppHarness.settleUntil(5) { AppHarness.destination(activity) == "dataUsageFragment" })
        AppHarness.settle(1)
        val dialog = AppHarness.screen(activity).childFragmentManager.fragments.filterIsInstance<DataUsageDialog>().single()
        val view = dialog.requireView()
        // Without access the dialog shows the allow block and hides Continue.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.lnAllow).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvContinue).visibility)
        view.findViewById<View>(R.id.btnAllow).performClick()
        // Allow starts the system usage-access settings screen, read here as the next started
        // activity.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        usageAccess(AppOpsManager.MODE_ALLOWED)
        // Access is granted again and only a pause and resume follow, so the dialog's check runs
        // again on resume. The same view, held from before, then hides the allow block.
        controller.pause().resume()
        AppHarness.settle(1)
        assertEquals(View.GONE, view.findViewById<View>(R.id.lnAllow).visibility)
        // Continue leads to the usage rows, which appear in the order Wi-Fi today, Wi-Fi month,
        // mobile today and mobile month.
        view.findViewById<View>(R.id.tvContinue).performClick()
        AppHarness.settle(1)
        assertEquals(
            listOf(
                label(R.string.tools_wifi_today) to "1.50 GB", label(R.string.tools_wifi_month) to "1.50 GB",
                label(R.string.tools_mobile_today) to "250 MB", label(R.string.tools_mobile_month) to "250 MB"
            ),
            info(activity, R.id.rvDataUsage)
        )
    }

    @Test
    fun liveLocationShowsThePositionAndAsksWhenLocationIsOff() {
        locationOn()
        shadowOf(locations).setLastKnownLocation(
            LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.0285; longitude = 105.8542; time = 1000 }
        )
        val controller = AppHarness.launchHomeController()
        val activity = controller.get()
        open(activity, R.id.live_location_button, 0, "liveLocationFragment")
        // In this test setup the map child fragment's root view is a TextView, and the position is
        // read from its text.
        val position = AppHarness.screen(activity).childFragmentManager.findFragmentById(R.id.map)!!.requireView() as TextView
        assertEquals("Latitude 21.02850\nLongitude 105.85420", position.text.toString())
        // The simulated fix replaces the shown position after one settle, printed with five
        // decimals: 2.3522 reads "2.35220".
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8566; longitude = 2.3522 })
        AppHarness.settle(1)
        assertEquals("Latitude 48.85660\nLongitude 2.35220", position.text.toString())

        shadowOf(locations).setLocationEnabled(false)
        // The activity goes through a full stop and start, not only a pause, before the dialog is
        // expected.
        controller.pause().stop().start().resume()
        AppHarness.settle(1)
        val screen = AppHarness.screen(activity) as LiveLocationFragment
        // The RequestLocationDialog must be the only one among the screen's child fragments, and
        // its dialog must be showing.
        assertTrue(screen.childFragmentManager.fragments.filterIsInstance<RequestLocationDialog>().single().requireDialog().isShowing)
    }
}
