// Stand-in for the Meta Audience Network mediation adapter of Google Mobile Ads.
package com.google.ads.mediation.facebook

import com.google.android.gms.ads.mediation.MediationExtrasReceiver

class FacebookMediationAdapter : MediationExtrasReceiver
