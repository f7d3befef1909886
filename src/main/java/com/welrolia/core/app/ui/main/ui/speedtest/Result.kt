/*
 * The readings SpeedTestFragment hands to TestResultFragment as Gson JSON.
 */
package com.welrolia.core.app.ui.main.ui.speedtest

data class Result(
    val ping: Int,
    val download: Float,
    val upload: Float,
)
