/*
 * Checks how battery broadcasts become readings in two ways. The first test goes end to end, from
 * a sticky ACTION_BATTERY_CHANGED through the home tool button to the battery screen's texts and
 * pins. The second calls ChargeStateReceiver.onReceive directly and reads what it leaves in the
 * shared BatteryInfo values. That test feeds its intents one after another into the same holder,
 * so its last step can check that a power intent leaves the earlier readings in place.
 */
package com.welrolia.core.app

import android.content.Intent
import android.os.BatteryManager
import android.view.View
import com.welrolia.core.app.receiver.BatteryInfo
import com.welrolia.core.app.receiver.ChargeStateReceiver
import com.welrolia.core.app.ui.main.ui.battery_info.BatteryInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatteryTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a battery intent from key-value pairs: String values go in as String extras and every
     * other value is cast to Int, so any other type fails with a ClassCastException.
     */
    private fun battery(vararg extras: Pair<String, Any>) = Intent(Intent.ACTION_BATTERY_CHANGED).apply {
        extras.forEach { (k, v) -> if (v is String) putExtra(k, v) else putExtra(k, v as Int) }
    }

    @Test
    fun stickyBatteryBroadcastShowsOnBatteryScreen() {
        // Sent sticky before launch, so the reading is already held by the system when the battery
        // screen starts; 315 and 4100 are expected back as 31.5 and 4.1.
        app.sendStickyBroadcast(
            battery(
                BatteryManager.EXTRA_LEVEL to 57, BatteryManager.EXTRA_TEMPERATURE to 315,
                BatteryManager.EXTRA_VOLTAGE to 4100, BatteryManager.EXTRA_TECHNOLOGY to "Li-ion",
                BatteryManager.EXTRA_HEALTH to BatteryManager.BATTERY_HEALTH_GOOD,
                BatteryManager.EXTRA_STATUS to BatteryManager.BATTERY_STATUS_CHARGING,
            )
        )
        val activity = AppHarness.launchHome()
        AppHarness.homeButton(activity, R.id.battery_infor_button).performClick()
        assertTrue(AppHarness.settleUntil(5) { AppHarness.destination(activity) == "batteryInfoFragment" })
        // Reaching the destination is not enough: one more second of app time lets the screen fill
        // its views before they are read.
        AppHarness.settle(1)
        val b = (AppHarness.screen(activity) as BatteryInfoFragment).binding
        assertEquals(
            listOf("Li-ion", "31.5", "4.1", "Good", "Charging"),
            listOf(b.typeBattery, b.temperatureBattery, b.voltageBattery, b.healthyBattery, b.isPluggedText).map { it.text.toString() }
        )
        // At level 57 the first three of the six pins are expected to be visible and the other
        // three hidden.
        assertEquals(
            listOf(true, true, true, false, false, false),
            listOf(b.pin1, b.pin2, b.pin3, b.pin4, b.pin5, b.pin6).map { it.visibility == View.VISIBLE }
        )
    }

    @Test
    fun receiverMapsHealthStatusTemperatureAndVoltage() {
        val receiver = ChargeStateReceiver()
        // Runs the receiver on the intent and returns, in this order, percent, temperature,
        // voltage, technology, health and charging text.
        fun read(intent: Intent): List<Any> {
            receiver.onReceive(app, intent)
            return with(BatteryInfo) {
                listOf(batteryPercent.value, batteryTemperature.value, batteryVoltage.value, batteryTechnology.value, batteryHealth.value, isPhoneCharging.value)
            }
        }
        assertEquals(listOf(50, 0f, 0f, "Li-ion", "Normal", "Unplugged"), read(battery()))
        assertTrue(BatteryInfo.batteryCapacity.value.endsWith("mAh"))
        // A blank technology still reads Li-ion, STATUS_FULL counts as Charging, overheat is
        // Danger, 600 gives 45 and a voltage of 3 stays 3.
        assertEquals(
            listOf(76, 45f, 3f, "Li-ion", "Danger", "Charging"),
            read(
                battery(
                    BatteryManager.EXTRA_LEVEL to 76, BatteryManager.EXTRA_TEMPERATURE to 600, BatteryManager.EXTRA_VOLTAGE to 3,
                    BatteryManager.EXTRA_TECHNOLOGY to "", BatteryManager.EXTRA_HEALTH to BatteryManager.BATTERY_HEALTH_OVERHEAT,
                    BatteryManager.EXTRA_STATUS to BatteryManager.BATTERY_STATUS_FULL,
                )
            )
        )
        // -10 is expected to give 45 as well, while 4200 is scaled to 4.2, unlike the 3 above.
        assertEquals(45f, read(battery(BatteryManager.EXTRA_TEMPERATURE to -10))[1])
        assertEquals(4.2f, read(battery(BatteryManager.EXTRA_VOLTAGE to 4200))[2])
        val health = mapOf(
            BatteryManager.BATTERY_HEALTH_DEAD to "Danger", BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE to "Danger",
            BatteryManager.BATTERY_HEALTH_COLD to "Good", BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE to "Unspecified failure",
            BatteryManager.BATTERY_HEALTH_UNKNOWN to "Normal",
        )
        health.forEach { (code, text) -> assertEquals(text, read(battery(BatteryManager.EXTRA_HEALTH to code))[4]) }
        val discharging = read(battery(BatteryManager.EXTRA_STATUS to BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.EXTRA_LEVEL to 9))
        assertEquals("Unplugged", discharging[5])
        // power connect/disconnect leave the readings alone
        assertEquals(discharging, read(Intent(Intent.ACTION_POWER_CONNECTED)))
    }
}
