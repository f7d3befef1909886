package com.welrolia.core.app.ui.main.ui.battery_info

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the pins for each percent, as BatteryInfoFragment.setupUI maps them: 1..19 → 1 pin, up to
 * 80..99 → 5, anything else → 6.
 */
class BatteryPercentCollector(private val fragment: BatteryInfoFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.upDateUI(if (value in 1..99) value / 20 + 1 else 6)
    }
}
