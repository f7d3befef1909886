/*
 * Lists the analytics events the app can report. Each constant's name is sent as the Firebase
 * event name exactly as written, so renaming a constant changes the reported event. Constants
 * built with a string also carry an Adjust token, which TrackingManager.tracking passes to
 * AdjustTracking.trackingRevenue. Constants without one are logged to Firebase only.
 */
package com.welrolia.core.app.ads

/**
 * adjustToken defaults to null, so a constant declared without arguments skips the Adjust call.
 * Tokens are used as given and are not checked for format or uniqueness.
 */
enum class EventTracking(val adjustToken: String? = null) {
    fb018_onboarding_1_next,
    fb018_onboarding_2_next,
    fb018_onboarding_3_next,
    fb018_onboarding_4_get_start,
    fb018_welcome,
    fb018_welcome_next,
    fb018_qrcode_generate,
    fb018_qrcode_generate_success,
    fb018_onboarding_swipe_left,
    fb018_onboarding_swipe_right,
    fb018_click_ads_onboarding,
    fb018_click_ads_native_language,
    fb018_user_back_onboarding,
    fb018_wifi_password_generator_press_generate,
    fb018_wifi_password_generator_press_copy,
    fb018_wifi_timer_start,
    fb018_user_show_battery_info,
    fb018_event_first_language_click_done,
    fb018_user_show_data_usage,
    fb018_signal_streng_result_view,
    fb018_signal_streng_result_press_test_again,
    fb018_signal_streng_result_press_home,

    /**
     * From here every constant supplies a token, so tracking any of them reports to both Firebase
     * and Adjust.
     */
    fb018_event_first_language("5ncr0j"),
    fb018_onboarding_1("qhb4fd"),
    fb018_onboarding_2("xvw705"),
    fb018_onboarding_3("2rse2d"),
    fb018_onboarding_4("ek0kx5"),
    fb018_home("g0bda0"),
    fb018_wifi_detail("lmxa6c"),
    fb018_wifi_list("jde7mp"),
    fb018_wifi_list_connect("jdr5dr"),
    fb018_show_password("deaw8p"),
    fb018_show_password_show("fsa8nd"),
    fb018_wifi_password_generator("xtmmhy"),
    fb018_wifi_qr_connect("2bb7zu"),
    fb018_speed_test("gd4e13"),
    fb018_speed_test_begin_test("e03bow"),
    fb018_connected_devices("y58jk8"),
    fb018_signal_strength("n6h5eg"),
    fb018_live_location("lpfkfk"),
    fb018_wifi_timer("9oh4w3"),
    fb018_wifi_location("924rfb"),
    fb018_wifi_location_connect("j2bsop"),
    fb018_device_infomation("8atwtx"),

    /**
     * The aj_ constants follow the same pattern, so their names are also logged to Firebase, not
     * only sent to Adjust.
     */
    aj_tutorial_done("7exzb9"),
    aj_inters_show("prhkdm"),
    aj_inters_displayed("wk854g"),
    aj_native_show("imrfgz"),
    aj_native_displayed("r5ggrj"),
    aj_banner_show("bigoqp"),
    aj_banner_displayed("9aeedz")
}
