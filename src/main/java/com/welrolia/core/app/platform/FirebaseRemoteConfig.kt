/*
 * Pulls ad and app settings from Firebase Remote Config and copies them into BasePrefers,
 * AdsContainer and BkPlusAppOpenAdManager, so the rest of the app reads local values.
 * fetchRemoteConfig is the only path that stores anything. After fetch-and-activate completes, it
 * runs initIsShowAdPrefs, writes the version and cool-down keys, turns resume ads on or off from
 * the prefs just written, and finally sets initAdsComplete to true. initRemoteConfig only primes
 * the library with defaults and starts a fetch whose result it never reads. As a singleton, the
 * class gives every observer the same initAdsComplete value.
 */
package com.welrolia.core.app.platform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ads.bkplus_ads.core.callforward.BkPlusAppOpenAdManager
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.welrolia.core.app.BuildConfig
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.AdsContainer
import com.welrolia.core.app.utils.BasePrefers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseRemoteConfig @Inject constructor() {

    /**
     * This is filled by field injection. It must be in place before a successful fetchRemoteConfig
     * completes, because initIsShowAdPrefs calls it, and an unset lateinit throws.
     */
    @Inject
    lateinit var adsContainer: AdsContainer

    /**
     * It starts false, and this class only ever posts true, so it marks that at least one
     * fetchRemoteConfig attempt has finished, whatever the outcome.
     */
    private val _initAdsComplete = MutableLiveData(false)
    val initAdsComplete: LiveData<Boolean> = _initAdsComplete

    /**
     * This keeps the library's default settings (the settings block is empty, so no minimum fetch
     * interval is set) and loads the XML defaults. It then fires a fetch-and-activate with no
     * listener, so BasePrefers and the ad managers are left untouched here.
     */
    fun initRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
    }

    fun fetchRemoteConfig() {
        val remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        val configSettings: FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            // On failure nothing is copied and resume ads are not toggled, so BasePrefers keeps
            // the values it already had.
            if (it.isSuccessful) {
                // This must run before the check below, because the open_resume and offAds prefs
                // that the check reads are written inside it.
                initIsShowAdPrefs(remoteConfig)

                val appVersionForceUpdate = remoteConfig.getString("app_version_force_update")
                val appVersionLatest = remoteConfig.getString("app_version_latest")
                val interBackToHomeCoolDown = remoteConfig.getLong("inter_back_to_home_cool_down")
                BasePrefers.getPrefsInstance().app_version_force_update = appVersionForceUpdate
                BasePrefers.getPrefsInstance().app_version_latest = appVersionLatest
                BasePrefers.getPrefsInstance().inter_back_to_home_cool_down = interBackToHomeCoolDown

                // Example: open_resume true and offAds false enables resume ads. open_resume true
                // with offAds true, or open_resume false, disables them.
                if (BasePrefers.getPrefsInstance().open_resume && !BasePrefers.getPrefsInstance().offAds) {
                    BkPlusAppOpenAdManager.enableAdResume()
                } else {
                    BkPlusAppOpenAdManager.disableAdResume()
                }
            }
            // This sits outside the success check, so observers see true after a failed fetch as
            // well. postValue hands the update to the main thread.
            _initAdsComplete.postValue(true)
        }
    }

    /**
     * Every key is read first and then written. Keys missing from both the server and the XML
     * defaults come back as the library's static defaults: false for booleans and 0 for longs.
     */
    private fun initIsShowAdPrefs(config: com.google.firebase.remoteconfig.FirebaseRemoteConfig) {
        val offAds = config.getBoolean("off_ads")
        val coolDownInter = config.getLong("cool_down_inter")
        val delaySplash = config.getLong("delay_splash")
        val delaySplashAfterNative = config.getBoolean("delay_splash_after_native")
        val cmpEnable = config.getBoolean("cmp_enable")
        val openResume = config.getBoolean("open_resume")
        val interSplash = config.getBoolean("inter_splash")
        val nativelanguage = config.getBoolean("native_language")
        val nativelanguage2 = config.getBoolean("native_language_2")
        val nativeOnboard = config.getBoolean("native_onboard")
        val bannerHome = config.getBoolean("banner_home")
        val bannerSplash = config.getBoolean("banner_splash")
        val interAfterOnboarding = config.getBoolean("inter_after_onboarding")
        val nativeListWifi = config.getBoolean("native_list_wifi")
        val nativePermission = config.getBoolean("native_permission")
        val interHome = config.getBoolean("inter_home")
        val interBackToHome = config.getBoolean("inter_back_to_home")
        val nativeGeneratorPass = config.getBoolean("native_generator_pass")
        val nativeSpeedTest = config.getBoolean("native_speed_test")
        val nativeConnectedDevices = config.getBoolean("native_connected_devices")
        val nativeSignalStrength = config.getBoolean("native_signal_strength")
        val nativeShowPassword = config.getBoolean("native_show_password")
        val bannerLiveLocation = config.getBoolean("banner_live_location")
        val nativeWifiTimer = config.getBoolean("native_wifi_timer")
        val bannerWifiLocation = config.getBoolean("banner_wifi_location")
        val nativeDeviceInformation = config.getBoolean("native_device_information")
        val rewardShowPassword = config.getBoolean("reward_show_password")
        val bannerWifiList = config.getBoolean("banner_wifi_list")
        val bannerShowPassword = config.getBoolean("banner_show_password")
        val nativeWelcome =  config.getBoolean("native_welcome")
        val interWifiDetail =  config.getBoolean("inter_wifi_detail")
        val nativeWifiQrGenerateSuccess = config.getBoolean("native_wifi_qr_generate_success")
        val nativeWifiQrGenerate =  config.getBoolean("native_wifi_qr_generate")
        val restartOnboarding =  config.getBoolean("restart_onboarding")
        val bannerBatteryInfoCollapsible =  config.getBoolean("banner_battery_info_collapsible")
        val nativeBatteryInfo =  config.getBoolean("native_battery_info")
        val interBatteryInfo =  config.getBoolean("inter_battery_info")
        val nativePopupScanningDevices =  config.getBoolean("native_popup_scanning_devices")
        // This is the one value in this group read as a string rather than a boolean or long.
        val dataUsageABTesting = config.getString("data_usage_ab_testing")
        val interDataUsage = config.getBoolean("inter_data_usage")
        val nativeDataUsage =  config.getBoolean("native_data_usage")
        val nativeHome =  config.getBoolean("native_home")
        val nativeSpeedTestResult =  config.getBoolean("native_speed_test_result")
        val bannerCollapsible =  config.getBoolean("banner_collapsible")
        val splashTimeOut =  config.getLong("splash_time_out")
        val interAfterFirstLanguage =  config.getBoolean("inter_after_first_language")
        val debugSplashTimeOut = config.getLong("debug_splash_time_out")
        val onOffNativeOnboardFullScreen = config.getBoolean("on_off_native_onboard_full_screen")
        val abTestNativeSmallAndBanner = config.getBoolean("ab_test_native_small_and_banner")
        val nativeOnboardingFullscreen = config.getBoolean("native_onboarding_fullscreen")
        val nativeSmall = config.getBoolean("native_small")

        // Writing offAds first matters, because fetchRemoteConfig reads it back right after this
        // method returns to decide resume ads.
        BasePrefers.getPrefsInstance().offAds = offAds
        // The interstitial cool-down goes to adsContainer only. This method stores it nowhere in
        // BasePrefers.
        adsContainer.setInterCoolDownTime(coolDownInter)
        // The same rule as the resume-ad check in fetchRemoteConfig. Example: off_ads false and
        // open_resume true gives true, and off_ads true forces false whatever open_resume says.
        BkPlusAppOpenAdManager.setAppOpenPreference(!offAds && openResume)
        BasePrefers.getPrefsInstance().cmpEnable = cmpEnable
        BasePrefers.getPrefsInstance().open_resume = openResume
        BasePrefers.getPrefsInstance().inter_splash = interSplash
        BasePrefers.getPrefsInstance().native_language = nativelanguage
        BasePrefers.getPrefsInstance().native_language_2 = nativelanguage2
        BasePrefers.getPrefsInstance().native_onboard = nativeOnboard
        BasePrefers.getPrefsInstance().native_welcome = nativeWelcome
        BasePrefers.getPrefsInstance().banner_home = bannerHome
        BasePrefers.getPrefsInstance().banner_splash = bannerSplash
        BasePrefers.getPrefsInstance().inter_after_onboarding = interAfterOnboarding
        BasePrefers.getPrefsInstance().native_list_wifi = nativeListWifi
        BasePrefers.getPrefsInstance().native_permission = nativePermission
        BasePrefers.getPrefsInstance().inter_home = interHome
        BasePrefers.getPrefsInstance().inter_wifi_detail = interWifiDetail
        BasePrefers.getPrefsInstance().inter_back_to_home = interBackToHome
        BasePrefers.getPrefsInstance().native_generator_pass = nativeGeneratorPass
        BasePrefers.getPrefsInstance().native_speed_test = nativeSpeedTest
        BasePrefers.getPrefsInstance().native_connected_devices = nativeConnectedDevices
        BasePrefers.getPrefsInstance().native_signal_strength = nativeSignalStrength
        BasePrefers.getPrefsInstance().native_show_password = nativeShowPassword
        BasePrefers.getPrefsInstance().banner_live_location = bannerLiveLocation
        BasePrefers.getPrefsInstance().native_wifi_timer = nativeWifiTimer
        BasePrefers.getPrefsInstance().banner_wifi_location = bannerWifiLocation
        BasePrefers.getPrefsInstance().native_device_information = nativeDeviceInformation
        BasePrefers.getPrefsInstance().reward_show_password = rewardShowPassword
        BasePrefers.getPrefsInstance().banner_wifi_list = bannerWifiList
        BasePrefers.getPrefsInstance().banner_show_password = bannerShowPassword
        BasePrefers.getPrefsInstance().native_wifi_qr_generate_success = nativeWifiQrGenerateSuccess
        BasePrefers.getPrefsInstance().native_wifi_qr_generate = nativeWifiQrGenerate
        BasePrefers.getPrefsInstance().restart_onboarding = restartOnboarding
        BasePrefers.getPrefsInstance().banner_battery_info_collapsible = bannerBatteryInfoCollapsible
        BasePrefers.getPrefsInstance().inter_battery_info = interBatteryInfo
        BasePrefers.getPrefsInstance().native_battery_info = nativeBatteryInfo
        BasePrefers.getPrefsInstance().native_popup_scanning_devices = nativePopupScanningDevices
        BasePrefers.getPrefsInstance().data_usage_ab_testing = dataUsageABTesting
        BasePrefers.getPrefsInstance().inter_data_usage = interDataUsage
        BasePrefers.getPrefsInstance().native_data_usage = nativeDataUsage
        BasePrefers.getPrefsInstance().native_home = nativeHome
        BasePrefers.getPrefsInstance().native_speed_test_result = nativeSpeedTestResult
        BasePrefers.getPrefsInstance().banner_collapsible = bannerCollapsible
        BasePrefers.getPrefsInstance().inter_after_first_language = interAfterFirstLanguage
        BasePrefers.getPrefsInstance().delay_splash = delaySplash
        BasePrefers.getPrefsInstance().delay_splash_after_native = delaySplashAfterNative
        BasePrefers.getPrefsInstance().splash_time_out = splashTimeOut
        // The fetched debug time-out is kept only in debug builds. Release builds always store 0L,
        // whatever the server sends.
        if (BuildConfig.build_debug) {
            BasePrefers.getPrefsInstance().debug_splash_time_out = debugSplashTimeOut
        } else {
            BasePrefers.getPrefsInstance().debug_splash_time_out = 0L
        }
        BasePrefers.getPrefsInstance().on_off_native_onboard_full_screen = onOffNativeOnboardFullScreen
        BasePrefers.getPrefsInstance().ab_test_native_small_and_banner = abTestNativeSmallAndBanner
        BasePrefers.getPrefsInstance().native_onboarding_fullscreen = nativeOnboardingFullscreen
        BasePrefers.getPrefsInstance().native_small = nativeSmall
    }
}
