// Stand-in for the Google Mobile Ads SDK (initialization.AdapterStatus).
package com.google.android.gms.ads.initialization

interface AdapterStatus {
    val description: String
    val latency: Int
}
