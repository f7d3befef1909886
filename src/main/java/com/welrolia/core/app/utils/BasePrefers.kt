/*
 * Keeps app state and app settings in the app's default SharedPreferences, with each setting
 * exposed as a Kotlin property. Each getter reads the stored value, or a fixed default when the
 * key is absent, and each setter writes through an editor and apply(). Onboarding, locale, cmp and
 * offAds use literal keys, while every setting from app_version_force_update onward builds its key
 * with getPrefName, which prefixes "pref". All prefixed Boolean getters except
 * delay_splash_after_native and ab_test_native_small_and_banner also require offAds to be false. A
 * shared instance is created by initPrefs in the companion object, and it must exist before
 * getPrefsInstance or prefsInstance is read.
 */
package com.welrolia.core.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * Holds no cached values: each getter reads mPrefs on every access, so a read returns whatever was
 * last applied to the same preferences, including writes made elsewhere in the process.
 */
class BasePrefers(val context: Context) {
    /**
     * The default preferences of the given context, so these keys share one file with any other
     * code that uses PreferenceManager's default preferences.
     */
    private val mPrefs: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * The suffix is part of the stored key, so changing it makes newUser read its default true
     * again, because values saved under the old key string are no longer read.
     */
    private val prefsNewUser = "prefsNewUser1.2.1"
    /**
     * Unlike the four neighbouring keys, this one has no suffix, so it stays the same if their
     * suffix changes.
     */
    private val prefsLocale = "prefsLocale"
    private val prefsOnBoard = "prefsOnBoard1.2.1"
    private val prefsWelcome = "prefsWelcome1.2.1"
    private val prefsDonePermission = "prefsDonePermission1.2.1"

    /**
     * Reads true until something stores false, so cleared app data counts as a new user.
     */
    var newUser: Boolean
        get() = mPrefs.getBoolean(prefsNewUser, true)
        set(newUser) {
            val editor = mPrefs.edit()
            editor.putBoolean(prefsNewUser, newUser)
            // apply() updates the in-memory map at once and writes to disk in the background, so a
            // read right after this setter already sees the new value; every setter below follows
            // the same pattern.
            editor.apply()
        }
    /**
     * Defaults to false, like openWelcome and donePermission, so these flags read as not done
     * until a setter stores true.
     */
    var openboard: Boolean
        get() = mPrefs.getBoolean(prefsOnBoard, false)
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(prefsOnBoard, value)
            editor.apply()
        }
    var openWelcome: Boolean
        get() = mPrefs.getBoolean(prefsWelcome, false)
        set(welcome) {
            val editor = mPrefs.edit()
            editor.putBoolean(prefsWelcome, welcome)
            editor.apply()
        }

    var donePermission: Boolean
        get() = mPrefs.getBoolean(prefsDonePermission, false)
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(prefsDonePermission, value)
            editor.apply()
        }
    var locale: String?
        get() = mPrefs.getString(prefsLocale, null)
        set(locale) {
            val editor = mPrefs.edit()
            // Passing null to putString removes the key, so setting locale to null makes the
            // getter return its default null again.
            editor.putString(prefsLocale, locale)
            editor.apply()
        }


    /**
     * Unprefixed key read by cmpEnable, which only inter_splash consults when deciding its result.
     */
    private val cmp = "cmp"
    var cmpEnable: Boolean
        get() = mPrefs.getBoolean(cmp, false)
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(cmp, value)
            editor.apply()
        }
    /**
     * Unprefixed key whose value, when true, forces every getter that checks !offAds to return
     * false, whatever each of them has stored.
     */
    private val prefsOffAds = "off_ads"
    var offAds: Boolean
        get() = mPrefs.getBoolean(prefsOffAds, false)
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(prefsOffAds, value)
            editor.apply()
        }
    /**
     * Builds the stored key by plain concatenation, for example "inter_home" becomes
     * "prefinter_home"; no separator is added.
     */
    private fun getPrefName(keyName: String): String {
        return PREF + keyName
    }
    //region app_version_force_update
    var app_version_force_update: String?
        get() = mPrefs.getString(getPrefName("app_version_force_update"), "1.2.1")
        set(value) {
            // Reads "1.2.1" when nothing is stored; the value is kept and returned as a raw String
            // with no parsing, and setting null removes the key so the next read returns "1.2.1"
            // again.
            val editor = mPrefs.edit()
            editor.putString(getPrefName("app_version_force_update"), value)
            editor.apply()
        }
    //endregion

    //region app_version_latest
    var app_version_latest: String?
        get() = mPrefs.getString(getPrefName("app_version_latest"), "1.2.1")
        set(value) {
            // Same default and null handling as app_version_force_update, but under its own key
            // "prefapp_version_latest".
            val editor = mPrefs.edit()
            editor.putString(getPrefName("app_version_latest"), value)
            editor.apply()
        }
    //endregion

    //region inter_back_to_home_cool_down
    var inter_back_to_home_cool_down: Long
        get() = mPrefs.getLong(
            getPrefName("inter_back_to_home_cool_down"),
            10L
        )
        set(value) {
            // Reads 10 when nothing is stored; no unit is applied here, so callers decide how to
            // interpret the Long.
            val editor = mPrefs.edit()
            editor.putLong(getPrefName("inter_back_to_home_cool_down"), value)
            editor.apply()
        }
    //endregion

    //region inter_splash
    var inter_splash: Boolean
        get() = mPrefs.getBoolean(getPrefName("inter_splash"),true) && ( checkCMPStatus(context) || !cmpEnable ) && !offAds
        set(value) {
            // The getter needs three things: the stored flag (default true), then
            // checkCMPStatus(context) || !cmpEnable, then !offAds. With stored true, cmpEnable
            // false and offAds false it returns true, whatever checkCMPStatus returns; with stored
            // false, && stops early and checkCMPStatus is not called.
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("inter_splash"), value)
            editor.apply()
        }
    //endregion

    //region native_language
    var native_language: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_language"),true) && !offAds
        set(value) {
            // The setter stores the raw value while the getter ANDs it with !offAds. After setting
            // true while offAds is true, the property still reads false; setting offAds back to
            // false brings back the stored true without rewriting this key.
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_language"), value)
            editor.apply()
        }
    //endregion

    //region native_language_2
    var native_language_2: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_language_2"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_language_2"), value)
            editor.apply()
        }
    //endregion

    //region native_onboard
    var native_onboard: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_onboard"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_onboard"), value)
            editor.apply()
        }
    //endregion

    //region native_onboarding_fullscreen
    var native_onboarding_fullscreen: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_onboarding_fullscreen"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_onboarding_fullscreen"), value)
            editor.apply()
        }
    //endregion

    //region banner_home
    var banner_home: Boolean
        get() = mPrefs.getBoolean(getPrefName("banner_home"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("banner_home"), value)
            editor.apply()
        }
    //endregion


    //region banner_splash
    var banner_splash: Boolean
        get() = mPrefs.getBoolean(getPrefName("banner_splash"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("banner_splash"), value)
            editor.apply()
        }
    //endregion

    //region inter_after_onboarding
    var inter_after_onboarding: Boolean
        get() = mPrefs.getBoolean(getPrefName("inter_after_onboarding"),true) && !offAds
        set(value) {
            // The getter and setter each spell out the key string; they must stay identical, or
            // the setter writes a key that the getter never reads.
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("inter_after_onboarding"), value)
            editor.apply()
        }
    //endregion

    //region native_list_wifi
    var native_list_wifi: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_list_wifi"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_list_wifi"), value)
            editor.apply()
        }
    //endregion

    //region native_permission
    var native_permission: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_permission"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_permission"), value)
            editor.apply()
        }
    //endregion
    //region inter_home
    var inter_home: Boolean
        get() = mPrefs.getBoolean(getPrefName("inter_home"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("inter_home"), value)
            editor.apply()
        }
    //endregion
    //region inter_wifi_detail
    var inter_wifi_detail: Boolean
        get() = mPrefs.getBoolean(getPrefName("inter_wifi_detail"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("inter_wifi_detail"), value)
            editor.apply()
        }
    //endregion
    //region inter_back_to_home
    var inter_back_to_home: Boolean
        get() = mPrefs.getBoolean(getPrefName("inter_back_to_home"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("inter_back_to_home"), value)
            editor.apply()
        }
    //endregion


    //region native_generator_pass
    var native_generator_pass: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_generator_pass"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_generator_pass"), value)
            editor.apply()
        }
    //endregion


    //region native_speed_test
    var native_speed_test: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_speed_test"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_speed_test"), value)
            editor.apply()
        }

    //endregion
    //region native_connected_devices
    var native_connected_devices: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_connected_devices"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_connected_devices"), value)
            editor.apply()
        }

    //endregion
    //region native_signal_strength
    var native_signal_strength: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_signal_strength"), true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_signal_strength"), value)
            editor.apply()
        }

    //endregion
    //region native_hotpot
    var native_hotpot: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_hotpot"),true) && !offAds
        set(value) {
            // Stored under "prefnative_hotpot". Renaming the property keeps that key, but editing
            // the string sends stored values back to the default true.
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_hotpot"), value)
            editor.apply()
        }


    //endregion
    //region native_show_password
    var native_show_password: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_show_password"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_show_password"), value)
            editor.apply()
        }

    //endregion
    //region native_wifi_location
    var native_wifi_location: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_wifi_location"), true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_wifi_location"), value)
            editor.apply()
        }



    //endregion
    //region banner_live_location
    var banner_live_location: Boolean
        get() = mPrefs.getBoolean(getPrefName("banner_live_location"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("banner_live_location"), value)
            editor.apply()
        }

    //endregion
    //region native_wifi_timer
    var native_wifi_timer: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_wifi_timer"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_wifi_timer"), value)
            editor.apply()
        }


    //endregion
    //region banner_wifi_location
    var banner_wifi_location: Boolean
        get() = mPrefs.getBoolean(getPrefName("banner_wifi_location"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("banner_wifi_location"), value)
            editor.apply()
        }

    //endregion
    //region native_device_information
    var native_device_information: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_device_information"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_device_information"), value)
            editor.apply()
        }

    //endregion
    //region open_resume
    var open_resume: Boolean
        get() = mPrefs.getBoolean(getPrefName("open_resume"),true) && !offAds
        set(value) {
            // Like the other ad flags, a missing key reads as true, so with offAds false this
            // shows until a setter stores false.
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("open_resume"), value)
            editor.apply()
        }

    //endregion
    //region reward_show_password
    var reward_show_password: Boolean
        get() = mPrefs.getBoolean(getPrefName("reward_show_password"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("reward_show_password"), value)
            editor.apply()
        }

    //endregion
    //region banner_wifi_list
    var banner_wifi_list: Boolean
        get() = mPrefs.getBoolean(getPrefName("banner_wifi_list"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("banner_wifi_list"), value)
            editor.apply()
        }

    //endregion
    //region banner_show_password
    var banner_show_password: Boolean
        get() = mPrefs.getBoolean(getPrefName("banner_show_password"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("banner_show_password"), value)
            editor.apply()
        }

    //endregion
    //region native_welcome
    var native_welcome: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_welcome"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_welcome"), value)
            editor.apply()
        }

    //endregion
    //region delay_splash
    var delay_splash: Long
        get() = mPrefs.getLong(getPrefName("delay_splash"),1L)
        set(value) {
            // Reads 1 when nothing is stored and is not gated by offAds; getLong throws
            // ClassCastException if the key holds a value of another type, such as an Int.
            val editor = mPrefs.edit()
            editor.putLong(getPrefName("delay_splash"), value)
            editor.apply()
        }
    //endregion
    //region delay_splash_after_native
    var delay_splash_after_native: Boolean
        get() = mPrefs.getBoolean(getPrefName("delay_splash_after_native"),true)
        set(value) {
            // Not gated by offAds, so it returns the stored value (default true) even when offAds
            // is true.
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("delay_splash_after_native"), value)
            editor.apply()
        }
    //endregion

    //region native_wifi_qr_generate
    var native_wifi_qr_generate: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_wifi_qr_generate"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_wifi_qr_generate"), value)
            editor.apply()
        }
    //endregion
    //region Restart onboarding
    var restart_onboarding: Boolean
        get() = mPrefs.getBoolean(getPrefName("restart_onboarding"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("restart_onboarding"), value)
            editor.apply()
        }


    //endregion
    //region native_wifi_qr_generate_success
    var native_wifi_qr_generate_success: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_wifi_qr_generate_success"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_wifi_qr_generate_success"), value)
            editor.apply()
        }
    //endregion
    //region banner_battery_info_collapsible
    var banner_battery_info_collapsible: Boolean
        get() = mPrefs.getBoolean(getPrefName("banner_battery_info_collapsible"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("banner_battery_info_collapsible"), value)
            editor.apply()
        }
    //endregion
    //region inter_battery_info
    var inter_battery_info: Boolean
        get() = mPrefs.getBoolean(getPrefName("inter_battery_info"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("inter_battery_info"), value)
            editor.apply()
        }
    //endregion
    //region native_battery_info
    var native_battery_info: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_battery_info"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_battery_info"), value)
            editor.apply()
        }
    //endregion

    //region native_popup_scanning_devices
    var native_popup_scanning_devices: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_popup_scanning_devices"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_popup_scanning_devices"), value)
            editor.apply()
        }



    //endregion

    //region data_usage_ab_testing
    var data_usage_ab_testing: String?
        get() = mPrefs.getString(getPrefName("data_usage_ab_testing"), "native_top_banner_bottom")
        set(value) {
            // Reads "native_top_banner_bottom" when absent; writing null removes the key, so the
            // next read returns that default again rather than null.
            val editor = mPrefs.edit()
            editor.putString(getPrefName("data_usage_ab_testing"), value)
            editor.apply()
        }

    //endregion

    //region native_speed_test_result
    var native_speed_test_result: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_speed_test_result"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_speed_test_result"), value)
            editor.apply()
        }


    //endregion

    //region inter_data_usage
    var inter_data_usage: Boolean
        get() = mPrefs.getBoolean(getPrefName("inter_data_usage"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("inter_data_usage"), value)
            editor.apply()
        }
    //endregion

    //region native_data_usage
    var native_data_usage: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_data_usage"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_data_usage"), value)
            editor.apply()
        }


    //endregion

    //region native_home
    var native_home: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_home"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_home"), value)
            editor.apply()
        }

    //endregion

    //region banner_collapsible
    var banner_collapsible: Boolean
        get() = mPrefs.getBoolean(getPrefName("banner_collapsible"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("banner_collapsible"), value)
            editor.apply()
        }

    //endregion

    //region inter_after_first_language
    var inter_after_first_language: Boolean
        get() = mPrefs.getBoolean(getPrefName("inter_after_first_language"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("inter_after_first_language"), value)
            editor.apply()
        }
    //endregion
    //region native_splash
    var native_splash: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_splash"),true) && !offAds
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_splash"), value)
            editor.apply()
        }
    //endregion
    //region time out
    var splash_time_out: Long
        get() = mPrefs.getLong(getPrefName("splash_time_out"),10L)
        set(value) {
            // Reads 10 when nothing is stored; like the other Long settings, the value is not
            // checked for range, so zero or negative values are returned as stored.
            val editor = mPrefs.edit()
            editor.putLong(getPrefName("splash_time_out"), value)
            editor.apply()
        }

    // Always reads 0; the stored value is never used
    var debug_splash_time_out: Long
        get() = 0
        set(value) {
            // Writes under "prefdebug_splash_time_out", a key that no other property in this class
            // reads.
            val editor = mPrefs.edit()
            editor.putLong(getPrefName("debug_splash_time_out"), value)
            editor.apply()
        }
    //endregion
    //region on_off_native_onboard_full_screen
    var on_off_native_onboard_full_screen: Boolean
        get() = mPrefs.getBoolean(getPrefName("on_off_native_onboard_full_screen"),true) && !offAds
        set(value) {
            // The getter gates this flag on !offAds, like native_onboarding_fullscreen, but the
            // two use separate keys and can hold different stored values.
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("on_off_native_onboard_full_screen"), value).apply()
            editor.apply()
        }
    //endregion
    //region ab_test_native_small_and_banner
    var ab_test_native_small_and_banner: Boolean
        get() = mPrefs.getBoolean(getPrefName("ab_test_native_small_and_banner"),true)
        set(value) {
            // Not gated by offAds, so it keeps returning its stored value (default true) when
            // offAds is true.
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("ab_test_native_small_and_banner"), value).apply()
            editor.apply()
        }
    //endregion
    //region native_small
    var native_small: Boolean
        get() = mPrefs.getBoolean(getPrefName("native_small"),true) && !offAds
        set(value) {
            // Gated by offAds like the other native flags; a missing key reads as true.
            val editor = mPrefs.edit()
            editor.putBoolean(getPrefName("native_small"), value).apply()
            editor.apply()
        }
    //endregion
    companion object {
        /**
         * Prefix that getPrefName puts before each setting name to form the stored key.
         */
        private const val PREF: String = "pref"
        /**
         * The static instance keeps the Context passed to the first initPrefs call referenced for
         * as long as this field holds the instance.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: BasePrefers? = null
        /**
         * Returns the existing instance when one is set; otherwise it creates one while holding
         * the companion's lock and stores it. A later call with a different context returns the
         * first instance and ignores the new context.
         */
        fun initPrefs(context: Context): BasePrefers {
            return instance ?: synchronized(this) {
                BasePrefers(context).also {
                    instance = it
                }
            }
        }
        /**
         * Throws IllegalStateException until initPrefs has stored an instance, so initPrefs has to
         * run before any access through this function or prefsInstance.
         */
        fun getPrefsInstance(): BasePrefers {
            return instance ?: throw IllegalStateException("BasePrefers not initialized!")
        }

        /**
         * The property's JVM getter would otherwise also be named getPrefsInstance() and clash
         * with the function above; the JvmName gives it the name prefsInstance() instead.
         */
        @get:JvmName("prefsInstance")
        val prefsInstance: BasePrefers get() = getPrefsInstance()
    }
}
