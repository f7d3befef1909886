package scratchhome

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrolia.core.app.R
import com.welrolia.core.app.ui.main.MainActivity
import com.welrolia.core.app.utils.BasePrefers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeScratchTest {
    private fun idle(ms: Long = 500, times: Int = 10) {
        repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)) }
    }

    private fun host(a: MainActivity) =
        a.supportFragmentManager.findFragmentById(R.id.nav_host_main_fragment) as NavHostFragment

    private fun cur(a: MainActivity): Fragment = host(a).childFragmentManager.fragments.last()
    private fun dest(a: MainActivity) = a.resources.getResourceEntryName(host(a).navController.currentDestination!!.id)

    @Test
    fun home() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        BasePrefers.initPrefs(app)
        BasePrefers.prefsInstance.newUser = false
        BasePrefers.prefsInstance.openboard = true
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("Home Net")
        shadowOf(info).setRssi(-60)
        val wm = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wm).setConnectionInfo(info)
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(500, 30)
        var a = c.get()
        println("DEST1 " + dest(a))
        // feed the wifi callback
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), caps) }
        idle(400, 5)
        val home = cur(a)
        val v = home.requireView()
        val pager = v.findViewById<ViewPager2>(R.id.viewpagerMenu)
        println("PAGER items=" + pager.adapter?.itemCount + " cur=" + pager.currentItem + " children=" + home.childFragmentManager.fragments.map { it.javaClass.simpleName })
        fun page() = home.childFragmentManager.fragments.first { it.isResumed && it.view?.isShown == true }
        var p = page()
        println("PAGE0 " + p.javaClass.simpleName + " name=" + p.requireView().findViewById<TextView>(R.id.tv_network_name).text +
            " dBm=" + p.requireView().findViewById<TextView>(R.id.dBmTextView).text)
        v.findViewById<BottomNavigationView>(R.id.btmNav).selectedItemId = R.id.wifiDetail
        idle(300, 5)
        println("PAGER cur=" + pager.currentItem + " frags=" + home.childFragmentManager.fragments.map { it.javaClass.simpleName + ":" + it.isResumed })
        p = home.childFragmentManager.fragments.first { it.javaClass.simpleName == "WifiDetailFragment" }
        println("PAGE1 " + p.javaClass.simpleName + " name=" + p.requireView().findViewById<TextView>(R.id.tv_network_name).text +
            " dBm=" + p.requireView().findViewById<TextView>(R.id.dBmTextView).text)
        // mobile data
        val caps2 = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps2).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(2), caps2) }
        idle(300, 3)
        val menu = home.childFragmentManager.fragments.first { it.javaClass.simpleName == "HomeMenuFragment" }
        println("MOBILE name=" + menu.requireView().findViewById<TextView>(R.id.tv_network_name).text)

        // tools from both pages
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val nav = host(a).navController
        val menuIds = listOf("wifi_list_button", "show_password_button", "password_generator_button", "device_information_button",
            "speed_test_button", "connected_device_button", "data_useage_button", "live_location_button", "scan_wifi_button", "battery_infor_button")
        val detailIds = listOf("signal_strength_button", "wifi_timer_button", "wifi_live_location_button", "wifi_qr_share_button")
        for ((pos, ids) in listOf(0 to menuIds, 1 to detailIds)) {
            for (id in ids) {
                val h = cur(a)
                h.requireView().findViewById<BottomNavigationView>(R.id.btmNav).selectedItemId = if (pos == 1) R.id.wifiDetail else R.id.homeMenu
                idle(300, 3)
                val pg = h.childFragmentManager.fragments.first { it.javaClass.simpleName == (if (pos == 1) "WifiDetailFragment" else "HomeMenuFragment") }
                val btn = pg.requireView().findViewById<View>(a.resources.getIdentifier(id, "id", a.packageName))
                btn.performClick()
                idle(500, 6)
                println("TOOL $id -> " + dest(a))
                if (dest(a) != "homeNavFragment") { nav.popBackStack(R.id.homeNavFragment, false); idle(500, 4) }
            }
        }
        // hotspot
        val pg = cur(a).childFragmentManager.fragments.first { it.javaClass.simpleName == "HomeMenuFragment" }
        pg.requireView().findViewById<View>(R.id.hotspot_button).performClick()
        idle(100, 2)
        println("HOTSPOT " + shadowOf(a).nextStartedActivity)

        // settings
        cur(a).requireView().findViewById<View>(R.id.settingBtn).performClick()
        idle(300, 5)
        println("SETTING " + dest(a))
        val rv = cur(a).requireView().findViewById<RecyclerView>(R.id.rcv_language)
        println("LANG rows=" + rv.adapter?.itemCount + " children=" + rv.childCount)
        rv.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        idle(500, 20)
        a = c.get()
        println("AFTER locale=" + BasePrefers.prefsInstance.locale + " conf=" + a.resources.configuration.locales[0] + " dest=" + dest(a) +
            " title=" + (cur(a).requireView().findViewById<View>(R.id.back).parent as android.view.ViewGroup).getChildAt(1).let { (it as TextView).text })
        cur(a).requireView().findViewById<View>(R.id.back).performClick()
        idle(300, 5)
        println("BACK " + dest(a))
    }
}
