/*
 * Tests the speed test both through the UI and directly against SpeedTestViewModel. The first test
 * lets the test screen run until it moves to the result screen and compares the shown ping,
 * download and upload with the view model's values. It then checks that testing again resets the
 * upload label and reaches the result once more. The second test points the ping at an unreachable
 * host and expects a single Fail status and no download start. It then runs the download
 * simulation under a main looper advanced by hand, reading one value per virtual second.
 */
package com.welrolia.core.app

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.welrolia.core.app.ui.main.ui.speedtest.SpeedTestFragment
import com.welrolia.core.app.ui.main.ui.speedtest.SpeedTestViewModel
import com.welrolia.core.app.ui.main.ui.speedtest.Status
import com.welrolia.core.app.ui.main.ui.speedtest.TestResultFragment
import com.welrolia.core.app.ui.main.ui.speedtest.simulateSpeedTestCoroutine
import com.welrolia.core.app.ui.main.ui.speedtest.startPingCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SpeedTestTest {

    @Test
    fun speedTestRunsToResultAndTestAgainStartsOver() {
        val activity = AppHarness.launchHome()
        AppHarness.homeButton(activity, R.id.speed_test_button).performClick()
        assertTrue(AppHarness.settleUntil(5) { AppHarness.destination(activity) == "speedTestFragment" })
        val test = AppHarness.screen(activity) as SpeedTestFragment
        val vm = ViewModelProvider(test)[SpeedTestViewModel::class.java]

        // Allows up to 60 settle steps for the whole ping, download and upload run.
        assertTrue(AppHarness.settleUntil(60) { AppHarness.destination(activity) == "testResultFragment" })
        val result = (AppHarness.screen(activity) as TestResultFragment).binding
        // Both speeds must end at 50 or more. The result screen shows each speed as the Float's
        // default string form, and the ping with an " ms" suffix.
        assertTrue(vm.mDownload.value >= 50f && vm.mUpload.value >= 50f)
        assertEquals("${vm.mPing.value} ms", result.countPing.text.toString())
        assertEquals("${vm.mDownload.value}", result.countDownload.text.toString())
        assertEquals("${vm.mUpload.value}", result.countUpload.text.toString())

        result.buttonTestAgain.performClick()
        AppHarness.settle(1)
        assertEquals("speedTestFragment", AppHarness.destination(activity))
        // Right after test again, the upload label is back to 0.0, before the repeated run reaches
        // the result.
        assertEquals("0.0", test.binding.tvUpload.text.toString())
        assertTrue(AppHarness.settleUntil(60) { AppHarness.destination(activity) == "testResultFragment" })
    }

    @Test
    fun failedPingStopsBeforeDownloadAndDownloadRisesAfterThreeSeconds() {
        val vm = SpeedTestViewModel()
        val statuses = ArrayList<Status>()
        var downloads = 0
        vm.onDownloadsStart = { downloads++ }
        val host = System.getProperty("speedtest.ping.host")
        // a link-local address on an interface that does not exist: nothing leaves the machine
        System.setProperty("speedtest.ping.host", "fe80::1%nosuchif")
        try {
            // startPingCoroutine reports each status through the lambda; with the host
            // unreachable, exactly one status, Fail, must arrive.
            CoroutineScope(Dispatchers.Main).launch { startPingCoroutine("x", { statuses.add(it) }, vm) }
            assertTrue(AppHarness.settleUntil(10) { statuses.isNotEmpty() })
            assertEquals(listOf(Status.Fail), statuses)
            // After a failed ping, simulateSpeedTest must not start downloading: even after 20
            // settle steps, onDownloadsStart has not fired and the download reading stays 0.
            vm.simulateSpeedTest()
            AppHarness.settle(20)
            assertEquals(0, downloads)
            assertEquals(0f, vm.mDownload.value)
        } finally {
            System.setProperty("speedtest.ping.host", host ?: "127.0.0.1")
        }

        var completed = 0
        vm.onDownloadsComplete = { completed++ }
        // Starts the download simulation directly, without the ping, then advances the main looper
        // one virtual second at a time.
        CoroutineScope(Dispatchers.Main).launch { simulateSpeedTestCoroutine(vm) }
        val looper = shadowOf(Looper.getMainLooper())
        val readings = (1..12).map { looper.idleFor(Duration.ofSeconds(1)); vm.mDownload.value }
        // The first three readings fall in 10..30 and the rest in 50..70, so the value rises after
        // three seconds. Each reading must also print with one decimal place, as in 55.3
        // formatting to "55.3".
        readings.take(3).forEach { assertTrue("$it", it in 10f..30f) }
        readings.drop(3).forEach { assertTrue("$it", it in 50f..70f) }
        readings.forEach { assertEquals(String.format(Locale.US, "%.1f", it), "$it") }
        // Over the 12 seconds each callback fires once. The download counter, still 0 after the
        // failed run, reaches 1 only from this run.
        assertEquals(listOf(1, 1), listOf(downloads, completed))
    }
}
