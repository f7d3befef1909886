/*
 * Exercises the home screen in four tests. They cover both pager pages showing the connected
 * network and its signal gauge, each tool button reaching its screen, the detour through the
 * permission screen when a permission is missing, and a language change from settings. System
 * state is set through Robolectric shadows before AppHarness launches home. Later network changes
 * are pushed straight into the registered ConnectivityManager callbacks.
 */
package com.welrolia.core.app

import android.Manifest
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Process
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrolia.core.app.ui.custom.SemiCircleView
import com.welrolia.core.app.ui.main.MainActivity
import com.welrolia.core.app.ui.main.ui.home.screens.HomeMenuFragment
import com.welrolia.core.app.ui.main.ui.home.screens.WifiDetailFragment
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.ContextUtils
import com.welrolia.core.app.utils.NetworkState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Draws the gauge on a Canvas that only records the sweep of each drawArc call, and returns
     * the second arc's sweep, the one measured against the signal percent.
     */
    private fun sweep(gauge: SemiCircleView): Float {
        val sweeps = ArrayList<Float>()
        gauge.draw(object : Canvas() {
            override fun drawArc(oval: RectF, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) {
                sweeps += sweepAngle
            }
        })
        return sweeps[1]
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so this
     * finds page 0 or 1 of home.
     */
    private fun page(activity: MainActivity, index: Int) =
        AppHarness.screen(activity).childFragmentManager.findFragmentByTag("f$index")!!

    @Test
    fun bothHomePagesShowTheConnectedNetworkAndBottomNavSwitchesThem() {
        val activity = AppHarness.launchHome()
        AppHarness.connectWifi(ShadowWifiInfo.newInstance().apply { shadowOf(this).setSSID("Home Net"); shadowOf(this).setRssi(-60) })
        // -60 dBm is 80 %: the text, and 80 % of the gauge's 270° sweep
        val menu = (page(activity, 0) as HomeMenuFragment).binding
        assertTrue(menu.root.isShown)
        assertTrue(menu.tvNetworkName.text.contains("Home Net"))
        assertEquals("80", menu.dBmTextView.text.toString())
        assertEquals(216f, sweep(menu.semiCircleView), 0.01f)

        val nav = activity.findViewById<BottomNavigationView>(R.id.btmNav)
        nav.selectedItemId = R.id.wifiDetail
        AppHarness.settle(1)
        val detail = (page(activity, 1) as WifiDetailFragment).binding
        assertTrue(detail.root.isShown)
        // Switching to the detail item hides the menu page's root, while its binding stays
        // readable for the later checks.
        assertFalse(menu.root.isShown)
        assertTrue(detail.tvNetworkName.text.contains("Home Net"))
        assertEquals("80", detail.dBmTextView.text.toString())
        assertEquals(216f, sweep(detail.semiCircleView), 0.01f)
        nav.selectedItemId = R.id.homeMenu
        AppHarness.settle(1)
        assertTrue(menu.root.isShown)

        // the default network turns cellular: the menu names mobile data
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val cellular = ShadowNetworkCapabilities.newInstance()
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        // Only callbacks of NetworkState's class or of classes nested in it, whose names start
        // with its name, get the cellular change; other registered callbacks are left out.
        shadowOf(cm).networkCallbacks.filter { it.javaClass.name.startsWith(NetworkState::class.java.name) }
            .forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, cellular) }
        AppHarness.settle(1)
        assertEquals(app.getString(R.string.mobile_data), menu.tvNetworkName.text.toString())
    }

    @Test
    @Config(shadows = [NetworkStatsShadow::class])
    fun eachToolButtonReachesItsScreenAndHotspotOpensTethering() {
        // Location and camera are granted, GPS is enabled and the usage-stats app-op is allowed up
        // front, so each tool below is expected to open directly rather than through the
        // permission screen.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA
        )
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        NetworkStatsShadow.install()
        val tether = ComponentName("com.android.settings", "com.android.settings.TetherSettings")
        // Registers a tethering settings activity, so the hotspot buttons' started intent can be
        // matched against that component.
        shadowOf(app.packageManager).addActivityIfNotPresent(tether)
        val activity = AppHarness.launchHome()
        val nav = activity.findNavController(R.id.nav_host_main_fragment)
        val tools = listOf(
            Triple(0, R.id.wifi_list_button, "wifiListFragment"),
            Triple(0, R.id.show_password_button, "showPasswordFragment"),
            Triple(0, R.id.password_generator_button, "passwordGenerator"),
            Triple(0, R.id.device_information_button, "deviceInformationFragment"),
            Triple(0, R.id.speed_test_button, "speedTestFragment"),
            Triple(0, R.id.connected_device_button, "connectedDeviceFragment"),
            Triple(0, R.id.data_useage_button, "dataUsageFragment"),
            Triple(0, R.id.live_location_button, "liveLocationFragment"),
            Triple(0, R.id.scan_wifi_button, "scanWifiQrcodeFragment"),
            Triple(0, R.id.battery_infor_button, "batteryInfoFragment"),
            Triple(1, R.id.signal_strength_button, "signalStrengthFragment"),
            Triple(1, R.id.wifi_timer_button, "wifiTimerFragment"),
            Triple(1, R.id.wifi_live_location_button, "wifiLocationFragment"),
            Triple(1, R.id.wifi_qr_share_button, "createQRCodeFragment"),
        )
        // Each tool must reach its destination within 5 s. Popping the back stack returns to home
        // before the next button is pressed.
        for ((page, button, screen) in tools) {
            AppHarness.homeButton(activity, button, page).performClick()
            assertTrue(screen, AppHarness.settleUntil(5) { AppHarness.destination(activity) == screen })
            nav.popBackStack()
            AppHarness.settle(1)
        }
        // The hotspot button on both pages must start the tethering activity registered above.
        for (page in listOf(1, 0)) {
            AppHarness.homeButton(activity, R.id.hotspot_button, page).performClick()
            assertEquals(tether, shadowOf(activity).nextStartedActivity.component)
        }
    }

    @Test
    fun missingPermissionDetoursThroughPermissionScreenAndComesBackToTheTool() {
        // GPS is enabled but no location permission is granted, so the Wi-Fi list button is
        // expected to land on the permission screen.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = AppHarness.launchHome()
        AppHarness.homeButton(activity, R.id.wifi_list_button).performClick()
        AppHarness.settle(1)
        assertEquals("permissionFragment", AppHarness.destination(activity))

        val rows = activity.findViewById<RecyclerView>(R.id.rvPermissions)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnAllow).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // The requested permissions are granted in the shadow before the result is delivered, so
        // later permission checks see the same answer.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        AppHarness.settle(1)
        // Next on the detour is expected to go on to the Wi-Fi list that asked for it, not back to
        // home.
        activity.findViewById<View>(R.id.tvNext).performClick()
        assertTrue(AppHarness.settleUntil(5) { AppHarness.destination(activity) == "wifiListFragment" })
    }

    @Test
    fun choosingAnotherLanguageInSettingsRecreatesTheActivityInIt() {
        val controller = AppHarness.launchHomeController()
        val before = controller.get()
        before.findViewById<View>(R.id.settingBtn).performClick()
        AppHarness.settle(1)
        assertEquals("settingFragment", AppHarness.destination(before))

        // Finds French's row by its short name rather than a fixed position, then scrolls so that
        // row has a view holder.
        val french = ContextUtils.getLocalesList(app.resources).indexOfFirst { it.shortName == "fr" }
        val list = before.findViewById<RecyclerView>(R.id.rcv_language)
        list.scrollToPosition(french)
        AppHarness.settle(1)
        list.findViewHolderForAdapterPosition(french)!!.itemView.performClick()
        // controller.get() returning a different instance shows that the activity was recreated.
        assertTrue(AppHarness.settleUntil(5) { controller.get() !== before })
        assertEquals("fr", BasePrefers.prefsInstance.locale)
        assertEquals("fr", controller.get().resources.configuration.locales[0].language)
        // The French label is looked up among the visible texts of the new activity's content.
        assertTrue("Langue" in AppHarness.visibleTexts(controller.get().findViewById(android.R.id.content)))
    }
}
