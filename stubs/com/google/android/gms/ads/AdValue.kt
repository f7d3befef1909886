// Stand-in for the Google Mobile Ads SDK (AdValue).
package com.google.android.gms.ads

class AdValue(val currencyCode: String, val valueMicros: Long)
