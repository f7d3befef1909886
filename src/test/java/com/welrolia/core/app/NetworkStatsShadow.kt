/*
 * Stands in for the platform's network-stats service in Robolectric. install fills a shared byte
 * table and registers a shadowed NetworkStatsManager as the application's NETWORK_STATS_SERVICE.
 * From then on, every querySummaryForDevice call answers from that table. install has to run
 * before the code under test looks up the service, and the table stays in the companion until the
 * next install clears it.
 */
package com.welrolia.core.app

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers

/** Robolectric 4.18.1 publishes no netstats service: this one reports [received] bytes per network type. */
@Implements(NetworkStatsManager::class)
class NetworkStatsShadow {
    /**
     * Ignores the subscriber and the time range. It sets the bucket's received-byte field by
     * reflection to the table entry for the network type, or to 0 when that type was not
     * installed.
     */
    @Implementation
    fun querySummaryForDevice(networkType: Int, subscriberId: String?, startTime: Long, endTime: Long): NetworkStats.Bucket =
        NetworkStats.Bucket().also { ReflectionHelpers.setField(it, "mRxBytes", received[networkType] ?: 0L) }

    companion object {
        val received = HashMap<Int, Long>()

        fun install(vararg bytes: Pair<Int, Long>) {
            // Clearing first means each install replaces earlier values instead of merging with
            // them.
            received.clear()
            received.putAll(bytes)
            shadowOf(RuntimeEnvironment.getApplication())
                .setSystemService(Context.NETWORK_STATS_SERVICE, Shadow.newInstanceOf(NetworkStatsManager::class.java))
        }
    }
}
