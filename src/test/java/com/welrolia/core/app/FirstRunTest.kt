/*
 * Walks one new install through the whole first run: two language lists, the onboarding pages,
 * welcome, the permission screen with a denied request, and home. It then starts a new activity
 * and expects home in the chosen language. Choosing the language recreates the activity, so every
 * step reads it through controller::get rather than a kept reference. Prefs are reset only at the
 * start, so the final launch sees what the first run saved.
 */
package com.welrolia.core.app

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welrolia.core.app.ui.main.MainActivity
import com.welrolia.core.app.utils.BasePrefers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    private fun MainActivity.row(position: Int): View {
        // Picks whichever list the current screen shows. It scrolls first because RecyclerView has
        // view holders only for rows it has laid out, so a far row would give null.
        val list = findViewById<RecyclerView>(if (AppHarness.destination(this) == "permissionFragment") R.id.rvPermissions else R.id.languageSettingRcv)
        list.scrollToPosition(position)
        AppHarness.settle(1)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        AppHarness.settle(1)
    }

    /**
     * Fails with the destination's name as its message if that screen is not current within
     * settleUntil's default 30 s.
     */
    private fun reach(activity: () -> MainActivity, destination: String) =
        assertTrue(destination, AppHarness.settleUntil { AppHarness.destination(activity()) == destination })

    @Test
    fun firstRunGoesFromLanguageThroughOnboardingToHomeAndRestartsInThatLanguage() {
        AppHarness.freshPrefs()
        val controller = AppHarness.launch()
        reach(controller::get, "firstLanguageFragment")

        // German on the first list, then French on the second, which keeps German's row checked
        controller.get().row(3).performClick()
        AppHarness.settle(1)
        reach(controller::get, "firstLanguageFragment2")
        // On the second list, the row picked on the first list is expected to carry the done-check
        // drawable.
        val check = controller.get().row(3).findViewById<ImageView>(R.id.imgCheck)
        assertEquals(R.drawable.check_cricle_done, shadowOf(check.drawable).createdFromResId)
        controller.get().row(4).performClick()
        controller.get().tap(R.id.btnNext)

        // Next recreates the activity in the chosen locale, on top of the onboarding screen
        reach(controller::get, "onboardingFragment")
        val prefs = BasePrefers.prefsInstance
        assertEquals("fr", prefs.locale)
        assertFalse(prefs.newUser)
        assertEquals("fr", controller.get().resources.configuration.locales[0].language)
        assertTrue("Vérifiez votre Wi-Fi" in AppHarness.visibleTexts(controller.get().findViewById(R.id.viewpagerOnboard)))
        val pager = controller.get().findViewById<ViewPager2>(R.id.viewpagerOnboard)
        // Steps to the last page. Continue is pressed only where it shows, and each round waits up
        // to 6 s for the page index to grow.
        while (pager.currentItem < pager.adapter!!.itemCount - 1) {
            val page = pager.currentItem
            val continueButton = controller.get().findViewById<View>(R.id.continueButton)
            if (continueButton.isShown) continueButton.performClick()
            assertTrue(AppHarness.settleUntil(6) { pager.currentItem > page }) // ad pages move on by themselves
        }
        assertTrue(controller.get().findViewById<View>(R.id.getStartedButton).isShown)
        controller.get().tap(R.id.getStartedButton)
        reach(controller::get, "welcomeFragment")
        assertTrue(prefs.openboard)

        controller.get().tap(R.id.btnNext)
        reach(controller::get, "permissionFragment")
        assertTrue(prefs.openWelcome)

        // Denying location keeps the screen and its Allow button
        val activity = controller.get()
        // Row 1's Allow must request fine location. Answering every requested permission as denied
        // must keep this screen, with its Allow button enabled and its label unchanged.
        activity.row(1).findViewById<View>(R.id.btnAllow).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        AppHarness.settle(1)
        assertEquals("permissionFragment", AppHarness.destination(activity))
        val allow = activity.row(1).findViewById<TextView>(R.id.btnAllow)
        assertTrue(allow.isEnabled && allow.isShown)
        assertEquals(activity.getString(R.string.permission_allow), allow.text.toString())

        activity.tap(R.id.tvNext)
        reach(controller::get, "homeNavFragment")
        assertTrue(prefs.donePermission)

        // Ends this activity and launches a fresh one without resetting prefs, so the saved state
        // decides the start screen and the locale.
        controller.pause().stop().destroy()
        val restarted = AppHarness.launch().get()
        reach({ restarted }, "homeNavFragment")
        assertEquals("fr", restarted.resources.configuration.locales[0].language)
    }
}
