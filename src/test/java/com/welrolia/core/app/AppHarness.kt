package com.welrolia.core.app

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.startup.InitializationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrolia.core.app.ui.main.MainActivity
import com.welrolia.core.app.utils.BasePrefers
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/** Starts the app as Android does and lets it run: shared by the launcher and the tests. */
object AppHarness {

    fun launch(): ActivityController<MainActivity> {
        // Robolectric creates the Application from the manifest but none of its content providers.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.welrolia.core.app.androidx-startup")
        // A device answers an empty list before its first scan; Robolectric answers null.
        val wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)
        if (wifi.scanResults == null) shadowOf(wifi).setScanResults(emptyList())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return controller
    }

    /**
     * Robolectric makes a new Application (and empty prefs) for each test, but BasePrefers keeps
     * the singleton of the first test in the JVM; drop it so this test starts as a new install.
     */
    fun freshPrefs() {
        BasePrefers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        BasePrefers.initPrefs(RuntimeEnvironment.getApplication())
    }

    /** Runs the main looper through [seconds] of app time, giving background threads room. */
    fun settle(seconds: Long = 5) {
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(2)
        }
    }

    /** Waits in app time until [done] holds, for at most [seconds]. */
    fun settleUntil(seconds: Long = 30, done: () -> Boolean): Boolean {
        repeat((seconds * 10).toInt()) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        return done()
    }

    fun destination(activity: MainActivity): String =
        activity.findNavController(R.id.nav_host_main_fragment).currentDestination
            ?.let { activity.resources.getResourceEntryName(it.id) } ?: "none"

    /** Starts the app as a returning user who finished onboarding and waits until home shows. */
    fun launchHome(): MainActivity = launchHomeController().get()

    /** As [launchHome], keeping the controller for tests that recreate, stop or restart the activity. */
    fun launchHomeController(): ActivityController<MainActivity> {
        freshPrefs()
        BasePrefers.prefsInstance.newUser = false
        BasePrefers.prefsInstance.openboard = true
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = launch()
        check(settleUntil { destination(controller.get()) == "homeNavFragment" }) { "home not reached" }
        return controller
    }

    /** Wi-Fi [info] comes up: the connection info, reported to the registered network callbacks as the system does. */
    fun connectWifi(info: WifiInfo) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, caps) }
        settle(1)
    }

    /** The fragment of the current destination. */
    fun screen(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_main_fragment)!!.childFragmentManager
            .apply { executePendingTransactions() }.primaryNavigationFragment!!

    /** A tool button of home page 0 (menu) or 1 (Wi-Fi detail, opened through the bottom navigation). */
    fun homeButton(activity: MainActivity, id: Int, page: Int = 0): View {
        if (page == 1) {
            activity.findViewById<BottomNavigationView>(R.id.btmNav).selectedItemId = R.id.wifiDetail
            settle(1)
        }
        return screen(activity).childFragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById(id)
    }

    /** SSID and passphrase of each network in the system's add-networks screen that the app started. */
    fun offeredNetworks(activity: MainActivity): List<Pair<String?, String?>> {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_WIFI_ADD_NETWORKS, intent.action)
        return intent.getParcelableArrayListExtra(Settings.EXTRA_WIFI_NETWORK_LIST, WifiNetworkSuggestion::class.java)!!
            .map { it.ssid to it.passphrase }
    }

    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
