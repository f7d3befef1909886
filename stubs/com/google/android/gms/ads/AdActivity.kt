// Stand-in for the Google Mobile Ads SDK (AdActivity, the screen full-screen ads show in).
package com.google.android.gms.ads

import android.app.Activity

class AdActivity : Activity()
