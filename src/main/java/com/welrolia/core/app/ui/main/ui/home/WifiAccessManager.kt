package com.welrolia.core.app.ui.main.ui.home

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Follows the connected Wi-Fi network: liveData holds its WifiInfo (name and signal), or null
 * while no Wi-Fi is connected.
 */
@Singleton
class WifiAccessManager @Inject constructor(@ApplicationContext context: Context) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private val _liveData = MutableLiveData<WifiInfo?>()
    val liveData: LiveData<WifiInfo?> = _liveData

    private var registered = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        // Also called when the signal strength changes.
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            _liveData.postValue(wifiManager.connectionInfo)
        }

        override fun onLost(network: Network) {
            _liveData.postValue(null)
        }
    }

    /**
     * Called on every activity start; the callback is registered once and then kept. The system
     * reports an already connected Wi-Fi network to it right away.
     */
    fun registerNetworkCallback() {
        if (registered) return
        registered = true
        val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
        connectivityManager.registerNetworkCallback(request, callback)
    }

    /**
     * Maps -100 dBm or less to 0 and -50 dBm or more to 100.
     */
    fun dBmToPercent(rssi: Int): Int = (2 * (rssi + 100)).coerceIn(0, 100)
}
