package com.welrolia.core.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fc.p.bk.wifi.password.show.wifi.master.wifi.key";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "appProduct";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "1.2.1";
  // Fields from the variant
  public static final String open_resume = "YOUR_AD_UNIT_ID";
  public static final String native_speed_test = "YOUR_AD_UNIT_ID";
  public static final String native_onboard_highfloor = "YOUR_AD_UNIT_ID";
  public static final String reward_show_password = "YOUR_AD_UNIT_ID";
  public static final String native_welcome_highfloor = "YOUR_AD_UNIT_ID";
  public static final String inter_after_onboarding = "YOUR_AD_UNIT_ID";
  public static final String inter_battery_info = "YOUR_AD_UNIT_ID";
  public static final String inter_after_onboarding_highfloor = "YOUR_AD_UNIT_ID";
  public static final String native_speed_test_highfloor = "YOUR_AD_UNIT_ID";
  public static final String native_list_wifi = "YOUR_AD_UNIT_ID";
  public static final String native_welcome = "YOUR_AD_UNIT_ID";
  public static final String native_popup_scanning_devices = "YOUR_AD_UNIT_ID";
  public static final String native_generator_pass_highfloor = "YOUR_AD_UNIT_ID";
  public static final String native_wifi_qr_generate_success = "YOUR_AD_UNIT_ID";
  public static final String native_home = "YOUR_AD_UNIT_ID";
  public static final String native_onboard = "YOUR_AD_UNIT_ID";
  public static final String inter_wifi_detail = "YOUR_AD_UNIT_ID";
  public static final String native_speed_test_result = "YOUR_AD_UNIT_ID";
  public static final String banner_inside_highfloor = "YOUR_AD_UNIT_ID";
  public static final String native_language = "YOUR_AD_UNIT_ID";
  public static final String native_connected_devices = "YOUR_AD_UNIT_ID";
  public static final String banner_live_location = "YOUR_AD_UNIT_ID";
  public static final String native_wifi_timer = "YOUR_AD_UNIT_ID";
  public static final String native_permission = "YOUR_AD_UNIT_ID";
  public static final String native_small = "YOUR_AD_UNIT_ID";
  public static final String native_battery_info_highfloor = "YOUR_AD_UNIT_ID";
  public static final String native_small_highfloor = "YOUR_AD_UNIT_ID";
  public static final String native_language_2 = "YOUR_AD_UNIT_ID";
  public static final String inter_splash_highfloor = "YOUR_AD_UNIT_ID";
  public static final String native_data_usage = "YOUR_AD_UNIT_ID";
  public static final String banner_splash = "YOUR_AD_UNIT_ID";
  public static final String native_wifi_qr_generate = "YOUR_AD_UNIT_ID";
  public static final String inter_splash = "YOUR_AD_UNIT_ID";
  public static final String inter_home = "YOUR_AD_UNIT_ID";
  public static final String native_wifi_qr_generate_highfloor = "YOUR_AD_UNIT_ID";
  public static final String banner_collapsible_highfloor = "YOUR_AD_UNIT_ID";
  public static final String native_splash = "YOUR_AD_UNIT_ID";
  public static final String native_generator_pass = "YOUR_AD_UNIT_ID";
  public static final String native_language_highfloor = "YOUR_AD_UNIT_ID";
  public static final String native_signal_strength = "YOUR_AD_UNIT_ID";
  public static final String banner_collapsible = "YOUR_AD_UNIT_ID";
  public static final String native_show_password = "YOUR_AD_UNIT_ID";
  public static final String native_device_information = "YOUR_AD_UNIT_ID";
  public static final String native_onboarding_fullscreen = "YOUR_AD_UNIT_ID";
  public static final String banner_inside = "YOUR_AD_UNIT_ID";
  public static final String native_wifi_location = "YOUR_AD_UNIT_ID";
  public static final String native_splash_highfloor = "YOUR_AD_UNIT_ID";
  public static final String native_onboarding_fullscreen_highfloor = "YOUR_AD_UNIT_ID";
  public static final String native_battery_info = "YOUR_AD_UNIT_ID";
  public static final String native_permission_highfloor = "YOUR_AD_UNIT_ID";
  public static final String inter_data_usage = "YOUR_AD_UNIT_ID";
  public static final String native_device_information_highfloor = "YOUR_AD_UNIT_ID";
  public static final String native_language_2_highfloor = "YOUR_AD_UNIT_ID";
  public static final String inter_back_to_home = "YOUR_AD_UNIT_ID";
  public static final Boolean build_debug = false;
}
