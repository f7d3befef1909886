/*
 * Robolectric tests of the Wi-Fi timer screen, reached from the second home page. The first test
 * picks a time in ChooseTimeDialog, checks that the label follows and the dialog goes away, then
 * starts the countdown and runs the main looper past its end. The second test checks that a picker
 * left open survives recreation of the activity.
 */
package com.welrolia.core.app

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrolia.core.app.ui.main.ui.wifitimer.WifiTimerFragment
import com.welrolia.core.app.ui.main.ui.wifitimer.choosetime.ChooseTimeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WifiTimerTest {

    @Test
    fun chosenTimeCountsDown() {
        val activity = AppHarness.launchHome()
        AppHarness.homeButton(activity, R.id.wifi_timer_button, page = 1).performClick()
        assertTrue(AppHarness.settleUntil(5) { AppHarness.destination(activity) == "wifiTimerFragment" })
        val timer = AppHarness.screen(activity) as WifiTimerFragment
        val b = timer.binding
        // The timer opens with five minutes chosen.
        assertEquals("5 minutes", b.tvChooseTime.text.toString())

        b.tvChooseTime.performClick()
        AppHarness.settle(1)
        val dialog = timer.parentFragmentManager.fragments.filterIsInstance<ChooseTimeDialog>().single()
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.rvTime)
        // Only laid-out children are searched, so the ten-minute row must be on screen without
        // scrolling.
        val ten = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTime).text == "10 minutes" }
        ten.performClick()
        AppHarness.settle(1)
        assertEquals("10 minutes", b.tvChooseTime.text.toString())
        // Either the dialog is being removed or it is already gone; both count as dismissed.
        assertTrue(dialog.isRemoving || !dialog.isAdded)

        b.timerContainer.performClick()
        AppHarness.settle(1)
        assertEquals(View.VISIBLE, b.tvTimer.visibility)
        // The display reads one second under the chosen ten minutes.
        assertEquals("09:59", b.tvTimer.text.toString())
        // Ten minutes on the main looper clock run the countdown to its end, after which Start
        // shows again and the countdown hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        assertEquals(View.VISIBLE, b.tvStart.visibility)
        assertEquals(View.GONE, b.tvTimer.visibility)
    }

    @Test
    fun timePickerOpenWhileTheActivityIsRecreatedComesBack() {
        val controller = AppHarness.launchHomeController()
        AppHarness.homeButton(controller.get(), R.id.wifi_timer_button, page = 1).performClick()
        assertTrue(AppHarness.settleUntil(5) { AppHarness.destination(controller.get()) == "wifiTimerFragment" })
        (AppHarness.screen(controller.get()) as WifiTimerFragment).binding.tvChooseTime.performClick()
        AppHarness.settle(1)

        controller.recreate()
        AppHarness.settle(1)
        val timer = AppHarness.screen(controller.get()) as WifiTimerFragment
        // The dialog is looked up through the new fragment instance, so it must come back in the
        // manager that was rebuilt with the activity.
        assertTrue(timer.parentFragmentManager.fragments.filterIsInstance<ChooseTimeDialog>().single().isAdded)
    }
}
