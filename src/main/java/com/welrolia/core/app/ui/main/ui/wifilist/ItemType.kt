package com.welrolia.core.app.ui.main.ui.wifilist

// The value is the RecyclerView view type of the row.
enum class ItemType(val value: Int) {
    ITEM(0),
    ADS(1)
}
