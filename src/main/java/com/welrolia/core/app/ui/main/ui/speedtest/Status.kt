/*
 * Outcome of a ping, which decides whether the speed test continues.
 */
package com.welrolia.core.app.ui.main.ui.speedtest

enum class Status {
    Success,
    Fail;
}
