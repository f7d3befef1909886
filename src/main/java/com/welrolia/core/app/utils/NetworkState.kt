/*
 * A process-wide LiveData of whether a default network exists, with a second LiveData for that
 * network's transport. Watching starts when the first observer arrives: onActive reads the current
 * default network, then registers the callback. onInactive removes the callback when the last
 * observer goes.
 */
package com.welrolia.core.app.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * True while the device has a default network. networkTypeChanged gives its type as
 * ConnectivityManager.TYPE_WIFI or TYPE_MOBILE.
 */
@Singleton
class NetworkState @Inject constructor(@ApplicationContext context: Context) : LiveData<Boolean>() {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val _networkTypeChanged = MutableLiveData<Int>()
    val networkTypeChanged: LiveData<Int> = _networkTypeChanged

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Network callbacks run off the main thread, hence postValue rather than setting the
            // value.
            postValue(true)
        }

        override fun onLost(network: Network) {
            postValue(false)
        }

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            postType(capabilities)
        }
    }

    override fun onActive() {
        val network = connectivityManager.activeNetwork
        // onActive runs on the main thread, so the value is set at once, before any callback.
        value = network != null
        network?.let { connectivityManager.getNetworkCapabilities(it) }?.let { postType(it) }
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(callback)
    }

    private fun postType(capabilities: NetworkCapabilities) {
        // Wi-Fi is checked first; a network with neither Wi-Fi nor cellular transport posts
        // nothing, and the last type stays.
        when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                _networkTypeChanged.postValue(ConnectivityManager.TYPE_WIFI)
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                _networkTypeChanged.postValue(ConnectivityManager.TYPE_MOBILE)
        }
    }
}
