// Stand-in for the Adjust SDK 4.x (AdjustAdRevenue).
package com.adjust.sdk

class AdjustAdRevenue(val source: String) {
    var revenue: Double? = null
        private set
    var currency: String? = null
        private set

    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }
}
