/*
 * Turns Android battery-change broadcasts into display-ready values and publishes them to the
 * shared BatteryInfo holders. onReceive ignores power connect and disconnect. For
 * ACTION_BATTERY_CHANGED it reads the extras, replaces missing or out-of-range readings with fixed
 * fallbacks, maps health and status codes to localized strings, and writes each result to its
 * BatteryInfo field. Capacity comes from getBatteryCapacity, which reads a hidden framework class
 * by reflection and falls back to 0.0.
 */
package com.welrolia.core.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.util.Log
import com.welrolia.core.app.R

class ChargeStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_POWER_DISCONNECTED,
            Intent.ACTION_POWER_CONNECTED -> {
                // NO OP
            }
            Intent.ACTION_BATTERY_CHANGED -> {
                // A missing level extra is reported as 50.
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 50)
                // The extra is in tenths of a degree Celsius, so 312 becomes 31.2. A reading above
                // 50 or below 0 is replaced by 45, while a missing extra gives 0.0 and is kept.
                var temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f
                if (temperature > 50 || temperature < 0) {
                    temperature = 45f
                }
                var voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0).toFloat()
                // Values of 5 or more are reported in millivolts
                voltage = if (voltage < 5f) {
                    voltage
                } else {
                    // 4200 millivolts becomes 4.2; a missing extra gives 0 and takes the branch
                    // above.
                    voltage / 1000f
                }
                var technology =
                    intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
                if (technology.isNullOrEmpty()) {
                    technology = "Li-ion"
                }
                var health =
                    when (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)) {
                        // Overheat, dead and over-voltage share the danger label, and cold is
                        // shown as good. Any code not listed, including the -1 used when the extra
                        // is missing, is shown as normal.
                        BatteryManager.BATTERY_HEALTH_OVERHEAT,
                        BatteryManager.BATTERY_HEALTH_DEAD,
                        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> context.getString(R.string.danger)
                        BatteryManager.BATTERY_HEALTH_GOOD -> context.getString(R.string.good)
                        BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> context.getString(R.string.unspecified_failure)
                        BatteryManager.BATTERY_HEALTH_COLD -> context.getString(R.string.good)
                        else -> context.getString(R.string.normal)
                    }
                // Truncated to whole mAh, so 4000.0 gives "4000mAh"; if reflection fails the text
                // is "0mAh".
                val capacity = "${getBatteryCapacity(context).toInt()}mAh"

                // Charging and full both count as plugged in; discharging, not charging, unknown
                // or a missing status all read as unplugged.
                val statusText = when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> {
                        context.getString(R.string.is_plugged)
                    }

                    BatteryManager.BATTERY_STATUS_FULL -> {
                        context.getString(R.string.is_plugged)
                    }
                    else -> {context.getString(R.string.unplugged) }
                }

                Log.d("----level", level.toString())
                Log.d("----temperature", temperature.toString())
                Log.d("----voltage", voltage.toString())
                Log.d("----technology", technology)
                Log.d("----health", health)
                Log.d("----batteryCapacity", capacity)

                BatteryInfo.batteryPercent.value = level
                BatteryInfo.batteryTemperature.value = temperature
                BatteryInfo.batteryVoltage.value = voltage
                BatteryInfo.batteryTechnology.value = technology
                BatteryInfo.batteryHealth.value = health
                BatteryInfo.batteryCapacity.value = capacity
                BatteryInfo.isPhoneCharging.value = statusText

            }
            else -> {}
        }
    }


    fun getBatteryCapacity(context:Context): Double {
        var batteryCapacity = 0.0
        try {
            // PowerProfile is a hidden framework class, reached through reflection
            val mPowerProfile = Class
                .forName("com.android.internal.os.PowerProfile")
                .getConstructor(Context::class.java)
                .newInstance(context)

            batteryCapacity = Class
                .forName("com.android.internal.os.PowerProfile")
                .getMethod("getBatteryCapacity")
                .invoke(mPowerProfile) as Double
        } catch (ignore: java.lang.Exception) {
            // Any failure is caught here, such as the class or method being absent or the result
            // not being a Double, and the method then returns 0.0.
            ignore.printStackTrace()
        }

        return batteryCapacity
    }

}
