/*
 * The two phases SpeedTestViewModel launches: a ping that times real round trips to the target,
 * and the download phase, simulated the way simulateUploadSpeedTest simulates the upload.
 */
package com.welrolia.core.app.ui.main.ui.speedtest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetAddress
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * Runs and tests may point the ping at another host, e.g. -Dspeedtest.ping.host=127.0.0.1.
 */
private const val PING_HOST_PROPERTY = "speedtest.ping.host"

/**
 * Five echoes of one second at most each. mPing is their mean in ms and mJitter the mean change
 * between consecutive ones. Fails when the host does not resolve or no echo comes back.
 */
suspend fun startPingCoroutine(target: String, action: (Status) -> Unit, viewModel: SpeedTestViewModel) {
    val times = withContext(Dispatchers.IO) {
        try {
            val address = InetAddress.getByName(System.getProperty(PING_HOST_PROPERTY) ?: target)
            (1..5).mapNotNull {
                val start = System.nanoTime()
                if (address.isReachable(1000)) ((System.nanoTime() - start) / 1_000_000).toInt() else null
            }
        } catch (e: IOException) {
            emptyList()
        }
    }
    if (times.isEmpty()) {
        action(Status.Fail)
        return
    }
    viewModel.mPing.value = times.average().roundToInt()
    viewModel.mJitter.value =
        if (times.size < 2) 0 else times.zipWithNext { a, b -> abs(a - b) }.average().roundToInt()
    action(Status.Success)
}

/**
 * Twelve one-second ticks as in the upload phase: 10–30 for the first three, 50–70 after, each
 * rounded to one decimal.
 */
suspend fun simulateSpeedTestCoroutine(viewModel: SpeedTestViewModel) {
    viewModel.mDownload.value = 10F
    viewModel.onDownloadsStart()
    for (tick in 1..12) {
        delay(1000)
        val range = if (tick <= 3) 10F..30F else 50F..70F
        val speed = Random.nextFloat() * (range.endInclusive - range.start) + range.start
        viewModel.mDownload.value = String.format(Locale.US, "%.1f", speed).toFloat()
    }
    viewModel.onDownloadsComplete()
}
