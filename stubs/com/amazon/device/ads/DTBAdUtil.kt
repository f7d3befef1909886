// Stand-in for Amazon Publisher Services (DTBAdUtil): the bid bundle holds only the slot and size.
package com.amazon.device.ads

import android.os.Bundle

object DTBAdUtil {
    fun createAdMobBannerRequestBundle(slotUuid: String, width: Int, height: Int) = Bundle().apply {
        putString("slot_uuid", slotUuid)
        putInt("width", width)
        putInt("height", height)
    }
}
