// Stand-in for the Google Mobile Ads SDK (AdRequest).
package com.google.android.gms.ads

import android.os.Bundle
import com.google.android.gms.ads.mediation.MediationExtrasReceiver

/**
 * Holds only network extras, keyed by adapter class; the SDK's keywords and content URL are
 * absent.
 */
class AdRequest private constructor(val networkExtras: Map<Class<out MediationExtrasReceiver>, Bundle>) {
    class Builder {
        private val networkExtras = LinkedHashMap<Class<out MediationExtrasReceiver>, Bundle>()

        fun addNetworkExtrasBundle(adapterClass: Class<out MediationExtrasReceiver>, extras: Bundle) = apply {
            networkExtras[adapterClass] = extras
        }

        fun build() = AdRequest(networkExtras)
    }
}
