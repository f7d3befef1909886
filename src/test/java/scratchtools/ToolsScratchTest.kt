package scratchtools

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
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
class ToolsScratchTest {
    private fun idle(ms: Long = 300, times: Int = 5) {
        repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)) }
    }

    private fun host(a: MainActivity) =
        a.supportFragmentManager.findFragmentById(R.id.nav_host_main_fragment) as NavHostFragment

    private fun cur(a: MainActivity): Fragment = host(a).childFragmentManager.fragments.last()

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rv(f: Fragment, id: Int): RecyclerView {
        val r = f.requireView().findViewById<RecyclerView>(id)
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
        r.layout(0, 0, 1080, 3000)
        return r
    }

    @Test
    fun tools() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        BasePrefers.initPrefs(app)
        BasePrefers.prefsInstance.newUser = false
        BasePrefers.prefsInstance.openboard = true
        val wm = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("Home")
        shadowOf(info).setRssi(-80)
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff")
        shadowOf(info).setLinkSpeed(144)
        shadowOf(info).setFrequency(5180)
        shadowOf(wm).setConnectionInfo(info)
        fun sr(ssid: String, level: Int) = ScanResult().apply { SSID = ssid; BSSID = "00:00:00:00:00:0$level".take(17); this.level = level }
        shadowOf(wm).setScanResults(listOf(sr("Cafe", -70), sr("Home", -40), sr("Cafe", -50), sr("Office", -90)))
        wm.addNetwork(WifiConfiguration().apply { SSID = "\"Saved1\""; preSharedKey = "\"pass1234\"" })
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(500, 30)
        val a = c.get()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), caps) }
        idle()
        val nav = host(a).navController
        println("START " + a.resources.getResourceEntryName(nav.currentDestination!!.id))

        // wifi list
        nav.navigate(R.id.wifiListFragment); idle()
        var f = cur(a)
        var r = rv(f, R.id.rcyWife)
        println("WIFILIST " + f.javaClass.simpleName + " items=" + (0 until r.adapter!!.itemCount).map { r.adapter!!.getItemViewType(it) } + " texts=" + texts(f.requireView()))
        (0 until r.childCount).forEach { println("  row " + texts(r.getChildAt(it))) }
        val cafeRow = (0 until r.childCount).map { r.getChildAt(it) }.first { texts(it).contains("Cafe") }
        cafeRow.findViewById<View>(R.id.tvConnect).performClick(); idle()
        val dlg = f.childFragmentManager.fragments.filterIsInstance<DialogFragment>().first()
        println("DIALOG " + texts(dlg.requireView()))
        dlg.requireView().findViewById<EditText>(R.id.edPassword).setText("12345678")
        dlg.requireView().findViewById<View>(R.id.tvConnect).performClick(); idle()
        println("CONFIGURED " + wm.configuredNetworks.map { it.SSID + "/" + it.preSharedKey })
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)); idle()
        println("progress=" + f.requireView().findViewById<View>(R.id.progressBar).visibility)
        nav.popBackStack(); idle()

        // show password
        BasePrefers.prefsInstance.reward_show_password = false
        nav.navigate(R.id.showPasswordFragment); idle()
        f = cur(a)
        r = rv(f, R.id.rcyShowPassword)
        println("SHOWPASS " + (0 until r.childCount).map { texts(r.getChildAt(it)) })
        r.getChildAt(0).findViewById<View>(R.id.lnShowPass).performClick(); idle()
        r = rv(f, R.id.rcyShowPassword)
        println("SHOWPASS after " + (0 until r.childCount).map { texts(r.getChildAt(it)) })
        nav.popBackStack(); idle()

        // signal strength
        nav.navigate(R.id.signalStrengthFragment); idle()
        f = cur(a)
        rv(f, R.id.rvWifiInformation)
        println("SIGNAL " + texts(f.requireView()))
        nav.popBackStack(); idle()

        // device info
        nav.navigate(R.id.deviceInformationFragment); idle()
        f = cur(a); rv(f, R.id.rvDeviceInformation)
        println("DEVICE " + texts(f.requireView()))
        nav.popBackStack(); idle()

        // wifi location + live location
        nav.navigate(R.id.wifiLocationFragment); idle()
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.0285; longitude = 105.8542; time = System.currentTimeMillis() }); idle()
        f = cur(a); rv(f, R.id.rvWifiLocation)
        println("WIFILOC " + texts(f.requireView()))
        f.requireView().findViewById<View>(R.id.btnConnect).performClick(); idle()
        println("WIFILOC started " + shadowOf(a).nextStartedActivity?.action)
        nav.popBackStack(); idle()
        nav.navigate(R.id.liveLocationFragment); idle()
        f = cur(a)
        println("LIVELOC " + texts(f.requireView()))
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 10.5; longitude = 20.25; time = System.currentTimeMillis() }); idle()
        println("LIVELOC2 " + texts(f.requireView()))
        nav.popBackStack(); idle()

        // data usage: not granted -> dialog
        nav.navigate(R.id.dataUsageFragment); idle()
        f = cur(a)
        println("DATA nogrant dialogs=" + f.childFragmentManager.fragments.map { it.javaClass.simpleName } + " " + texts(f.requireView()))
        nav.popBackStack(); idle()
        val ops = app.getSystemService(AppOpsManager::class.java)
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        try {
            nav.navigate(R.id.dataUsageFragment); idle()
            f = cur(a); rv(f, R.id.rvDataUsage)
            println("DATA " + texts(f.requireView()))
        } catch (e: Throwable) { println("DATA failed " + e) ; e.printStackTrace() }
    }
}
