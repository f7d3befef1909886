// Stand-in for the Google Mobile Ads SDK (mediation.MediationExtrasReceiver).
package com.google.android.gms.ads.mediation

interface MediationExtrasReceiver
