package com.welrolia.core.app.ui.main.ui.wifilist

import com.ads.bkplus_ads.core.model.BkNativeAd

// One row of the Wi-Fi list or the saved-password list; ADS rows carry only the native ad.
data class WifiModel(
    val ssid: String? = null,
    val passWord: String? = null,
    var isShowPassWord: Boolean? = false,
    val type: ItemType? = ItemType.ITEM,
    var nativeAd: BkNativeAd? = null
)
