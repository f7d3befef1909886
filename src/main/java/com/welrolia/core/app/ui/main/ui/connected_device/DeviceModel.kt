/*
 * One host found on the network: a name, which NetworkSniffTask leaves empty, and its IP as text.
 */
package com.welrolia.core.app.ui.main.ui.connected_device

data class DeviceModel(
    val name: String,
    val ipAddress: String,
)
