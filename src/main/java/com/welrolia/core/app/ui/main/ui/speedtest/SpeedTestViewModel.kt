/*
 * Drives a simulated speed test whose ping, download and upload readings, plus jitter, are exposed
 * as state flows for the UI to collect. simulateSpeedTest clears the readings, fires
 * onSpeedTestStart and, on a successful ping result, launches the download phase; a failed ping
 * ends the run with no callback. The upload phase runs as a separate call and is the one that
 * fires onSpeedTestComplete. The callback properties are no-ops until the caller assigns them.
 */
package com.welrolia.core.app.ui.main.ui.speedtest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale
import kotlin.random.Random

class SpeedTestViewModel : ViewModel() {

    val mPing: MutableStateFlow<Int> by lazy { MutableStateFlow(0) }
    val mDownload: MutableStateFlow<Float> by lazy { MutableStateFlow(0F) }
    val mUpload: MutableStateFlow<Float> by lazy { MutableStateFlow(0F) }
    val mJitter: MutableStateFlow<Int> by lazy { MutableStateFlow(0) }

    var onSpeedTestStart: () -> Unit =
        {}
    var onSpeedTestComplete: () -> Unit =
        {}
    var onDownloadsStart: () -> Unit =
        {}
    var onDownloadsComplete: () -> Unit =
        {}
    var onUploadStart: () -> Unit =
        {}
    var onUploadComplete: () -> Unit =
        {}


    fun simulateSpeedTest() {
        resetValue()
        onSpeedTestStart()
        startPing("www.google.com") {
            when (it) {
                Status.Fail -> {}
                Status.Success -> {
                    viewModelScope.launch {
                        simulateSpeedTestCoroutine(this@SpeedTestViewModel)
                    }
                }
            }
        }
    }

    fun simulateUploadSpeedTest() {
        viewModelScope.launch {
            mUpload.value = 10F
            var elapsed = 0L

            val waitingRanges = 10F..30F
            val riseRanges = 50F..70F
            val timeWait = 3000L
            onUploadStart()
            // Twelve one-second ticks: the ticks at 1, 2 and 3 seconds draw from 10–30, and the
            // remaining nine draw from 50–70. For example, a random 0.5 on a later tick gives 0.5
            // × 20 + 50 = 60.0.
            repeat(12) {
                delay(1000)
                elapsed += 1000
                val ranges = if (elapsed <= timeWait)
                    waitingRanges
                else
                    riseRanges
                val nextFloat = Random.nextFloat()
                val range = ranges.endInclusive - ranges.start
                // Locale.US keeps the decimal point a dot, so toFloat can parse the one-decimal
                // string.
                val uploadSpeed = String.format(
                    locale = Locale.US,
                    "%.1f",
                    nextFloat * range + ranges.start
                )
                mUpload.value = uploadSpeed.toFloat()
            }
            Timber.e("---- UploadDone: ${mUpload.value}")
            onUploadComplete()
            // Holds the last upload reading on screen for three seconds before the whole test's
            // completion is reported.
            delay(3000)
            onSpeedTestComplete()
        }
    }

    private fun startPing(target: String, action: (Status) -> Unit) = viewModelScope.launch {
        startPingCoroutine(
            target,
            action,
            this@SpeedTestViewModel
        )
    }

    private fun resetValue() {
        mPing.value = 0
        mDownload.value = 0F
        mUpload.value = 0F
    }
}
