// Stand-in for the Adjust SDK 4.x (OnDeviceIdsRead).
package com.adjust.sdk

fun interface OnDeviceIdsRead {
    fun onGoogleAdIdRead(googleAdId: String?)
}
