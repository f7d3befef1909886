package com.welrolia.core.app.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ads.bkplus_ads.core.model.BkNativeAd
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor() : ViewModel() {
    /**
     * The splash native ad, or null once loading failed, so the splash stops waiting for it.
     */
    val liveDataNativeSplash = MutableLiveData<BkNativeAd?>()
}
