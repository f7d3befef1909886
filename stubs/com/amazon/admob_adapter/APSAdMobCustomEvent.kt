// Stand-in for Amazon Publisher Services' AdMob adapter (APSAdMobCustomEvent).
package com.amazon.admob_adapter

import com.google.android.gms.ads.mediation.MediationExtrasReceiver

class APSAdMobCustomEvent : MediationExtrasReceiver
