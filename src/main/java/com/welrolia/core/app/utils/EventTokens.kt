/*
 * Holds fixed string tokens, one per tracked screen or action, grouped by block comments into the
 * first-language screen, onboarding and home features. The values are opaque and bear no relation
 * to the constant names, so a new event needs its own new constant rather than a string built from
 * an existing one.
 */
package com.welrolia.core.app.utils

object EventTokens {
    /*fb018 first language*/
    const val fb018_event_first_language = "w0wu7z"

    /*fb018 onboarding*/
    const val fb018_onboarding_1 = "p27av0"
    /**
     * Each numbered onboarding page has one token for its display and one for its next action;
     * page 4 instead has swipe and get-start tokens.
     */
    const val fb018_onboarding_1_next = "635ba1"
    const val fb018_onboarding_2 = "ru6iwd"
    const val fb018_onboarding_2_next = "tlrk9a"
    const val fb018_onboarding_3 = "9qf3e9"
    const val fb018_onboarding_3_next = "gpxx5w"
    const val fb018_onboarding_4 = "9n7mg2"
    const val fb018_onboarding_swipe_left = "aopb0n"
    const val fb018_onboarding_swipe_right = "atq859"
    const val fb018_onboarding_4_get_start = "g7klg8"

    /*fb018 Home*/
    const val fb018_home = "kh25cs"
    const val fb018_welcome_next = "1vntv3"
    const val fb018_user_show_battery_info = "nz7j9a"
    const val fb018_user_show_data_usage = "cvaltf"
    const val fb018_signal_strength = "nfgzws"
    const val fb018_signal_streng_result_view = "a1cqr1"
    const val fb018_signal_streng_result_press_home = "co8s66"
    const val fb018_signal_streng_result_press_test_again = "hpggt9"
    const val fb018_device_infomation = "1sy6un"
    const val fb018_connected_devices = "wtj6q8"
    const val fb018_wifi_list = "uivzu7"
    const val fb018_wifi_list_connect = "k09zo9"
    const val fb018_wifi_detail = "b79bmk"
    const val fb018_show_password = "gqglgm"
    const val fb018_show_password_show = "ry93dt"
    const val fb018_wifi_password_generator = "vitsaj"
    const val fb018_wifi_password_generator_press_generate = "gzed2h"
    const val fb018_wifi_password_generator_press_copy = "g0nfeq"
    const val fb018_wifi_qr_connect = "x5ebkx"
    const val fb018_speed_test = "o0e0ts"
    const val fb018_speed_test_begin_test = "jov12f"

    /**
     * Tokens for the timer and location features follow, with the same screen-then-action naming.
     */
    const val fb018_wifi_timer = "3xfvbz"
    const val fb018_wifi_timer_start = "b01jhc"
    const val fb018_wifi_location = "vux51q"
    const val fb018_wifi_location_connect = "ksn28m"
    const val fb018_live_location = "jal7dx"
}
