package scratchflow

import android.Manifest
import android.os.Looper
import android.view.View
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [33])
class FlowScratchTest {
    private fun idle(ms: Long = 500, times: Int = 10) {
        repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)) }
    }

    private fun host(a: MainActivity) =
        a.supportFragmentManager.findFragmentById(R.id.nav_host_main_fragment) as NavHostFragment

    private fun cur(a: MainActivity): Fragment = host(a).childFragmentManager.fragments.last()
    private fun dest(a: MainActivity) = a.resources.getResourceEntryName(host(a).navController.currentDestination!!.id)

    @Test
    fun flow() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(500, 20)
        var a = c.get()
        println("DEST1 " + dest(a) + " " + cur(a))
        val rv = cur(a).requireView().findViewById<RecyclerView>(R.id.languageSettingRcv)
        println("RV items " + rv.adapter?.itemCount + " children " + rv.childCount)
        rv.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        idle()
        println("DEST2 " + dest(a) + " args " + cur(a).arguments)
        cur(a).requireView().findViewById<View>(R.id.btnNext).performClick()
        idle(500, 20)
        a = c.get()
        println("DEST3 " + dest(a) + " locale=" + BasePrefers.prefsInstance.locale + " newUser=" + BasePrefers.prefsInstance.newUser +
            " conf=" + a.resources.configuration.locales[0] + " sameActivity=" + (a === c.get()))
        val pager = cur(a).requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpagerOnboard)
        repeat(3) { cur(a).requireView().findViewById<View>(R.id.continueButton).performClick(); idle(200, 5) }
        println("PAGE " + pager.currentItem)
        cur(a).requireView().findViewById<View>(R.id.getStartedButton).performClick()
        idle()
        println("DEST4 " + dest(a) + " openboard=" + BasePrefers.prefsInstance.openboard)
        cur(a).requireView().findViewById<View>(R.id.btnNext).performClick()
        idle()
        println("DEST5 " + dest(a))
        val prv = cur(a).requireView().findViewById<RecyclerView>(R.id.rvPermissions)
        println("PERM rows " + prv.adapter?.itemCount + " children " + prv.childCount)
        // location row: Allow -> denied
        prv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnAllow).performClick()
        idle()
        val req = shadowOf(a).lastRequestedPermission!!
        println("LAST REQ " + req.requestedPermissions.toList())
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
            IntArray(req.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        idle()
        val allow = prv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<com.google.android.material.button.MaterialButton>(R.id.btnAllow)
        println("DENIED dest=" + dest(a) + " allow enabled=" + allow.isEnabled + " text=" + allow.text)
        // second Allow: no rationale -> settings
        allow.performClick(); idle()
        println("SECOND " + shadowOf(a).nextStartedActivity)
        cur(a).requireView().findViewById<View>(R.id.tvNext).performClick()
        idle()
        println("DEST6 " + dest(a) + " donePermission=" + BasePrefers.prefsInstance.donePermission)

        // real opener: HomeMenu wifi list button
        val homeMenu = cur(a).childFragmentManager.fragments.first()
        println("HOMEMENU " + homeMenu)
        homeMenu.requireView().findViewById<View>(R.id.wifi_list_button).performClick()
        idle()
        println("DEST-HM " + dest(a) + " args=" + cur(a).arguments)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        cur(a).requireView().findViewById<View>(R.id.tvNext).visibility = View.VISIBLE
        cur(a).requireView().findViewById<View>(R.id.tvNext).performClick()
        idle()
        println("DEST-HM2 " + dest(a))
        if (dest(a) != "homeNavFragment") { host(a).navController.popBackStack(R.id.homeNavFragment, false); idle() }
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // in-app permission result
        val nav = host(a).navController
        nav.navigate(R.id.permissionFragment, android.os.Bundle().apply {
            putBoolean("flowSplash", false); putString("requiredPermission", Manifest.permission.ACCESS_FINE_LOCATION)
            putString("openFrom", "X")
        })
        idle()
        println("DEST7 " + dest(a) + " next visible=" + cur(a).requireView().findViewById<View>(R.id.tvNext).visibility)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val homeEntry = nav.getBackStackEntry(R.id.homeNavFragment)
        cur(a).requireView().findViewById<View>(R.id.tvNext).visibility = View.VISIBLE
        cur(a).requireView().findViewById<View>(R.id.tvNext).performClick()
        idle()
        println("DEST8 " + dest(a) + " result=" + homeEntry.savedStateHandle.get<String>("PERMISSION_RESULT"))

        // back on home -> toast
        a.onBackPressed()
        idle(100, 2)
        println("TOAST " + ShadowToast.getTextOfLatestToast())

        // network off
        val ns = a.networkState
        val m = androidx.lifecycle.LiveData::class.java.getDeclaredMethod("setValue", Any::class.java)
        m.isAccessible = true
        m.invoke(ns, false)
        idle()
        println("NOINTERNET " + a.supportFragmentManager.fragments.map { it.javaClass.simpleName })
        m.invoke(ns, true)
        idle()
        println("NOINTERNET2 " + a.supportFragmentManager.fragments.map { it.javaClass.simpleName })

        // restart
        val c2 = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(500, 20)
        println("RESTART " + dest(c2.get()) + " conf=" + c2.get().resources.configuration.locales[0])
    }
}
