package com.welrolia.core.app.receiver

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The latest battery readings: ChargeStateReceiver writes them, the battery screen collects them.
 * They stay empty until the first ACTION_BATTERY_CHANGED arrives.
 */
object BatteryInfo {
    val batteryPercent = MutableStateFlow(0)
    val batteryTemperature = MutableStateFlow(0f)
    val batteryVoltage = MutableStateFlow(0f)
    val batteryTechnology = MutableStateFlow("")
    val batteryHealth = MutableStateFlow("")
    val batteryCapacity = MutableStateFlow("")
    val isPhoneCharging = MutableStateFlow("")
}
