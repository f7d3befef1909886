// Stand-in for the Google Mobile Ads SDK (OnPaidEventListener).
package com.google.android.gms.ads

fun interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}
