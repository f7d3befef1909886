// Stand-in for the Google Mobile Ads SDK (ResponseInfo).
package com.google.android.gms.ads

class ResponseInfo(val mediationAdapterClassName: String?)
