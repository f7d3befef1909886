// Stand-in for the Google Mobile Ads SDK's AdMob adapter (com.google.ads.mediation.admob.AdMobAdapter).
package com.google.ads.mediation.admob

import com.google.android.gms.ads.mediation.MediationExtrasReceiver

class AdMobAdapter : MediationExtrasReceiver
