package com.welrolia.core.app.ui.main.ui.connected_device

import android.content.Context
import android.net.wifi.WifiManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import java.net.InetAddress

/**
 * Finds the hosts that answer on the device's Wi-Fi subnet: each address of its /24 gets one
 * reachability probe, 32 at a time, so a scan lasts eight probe timeouts at most. Found hosts
 * carry no name, since that would take a reverse lookup each.
 */
class NetworkSniffTask {
    private val _listNetworkLiveData = MutableLiveData<ArrayList<DeviceModel>>()
    val listNetworkLiveData: LiveData<ArrayList<DeviceModel>> = _listNetworkLiveData

    private val _loadFail = MutableLiveData<Boolean>()
    val loadFail: LiveData<Boolean> = _loadFail

    private var context: Context? = null
    private var job: Job? = null

    fun networkSniffTask(context: Context) {
        this.context = context.applicationContext
    }

    fun execute() {
        val wifiManager = context?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        // WifiInfo gives the IPv4 address least significant byte first; 0 means no Wi-Fi address.
        val ip = wifiManager?.connectionInfo?.ipAddress ?: 0
        if (ip == 0) {
            _loadFail.postValue(true)
            return
        }
        val prefix = "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}."
        job = CoroutineScope(Dispatchers.IO).launch {
            val hosts = (1..254).chunked(32).flatMap { chunk ->
                chunk.map { host ->
                    async {
                        val address = InetAddress.getByName(prefix + host)
                        address.takeIf { runCatching { it.isReachable(TIMEOUT_MS) }.getOrDefault(false) }
                    }
                }.awaitAll()
            }
            _listNetworkLiveData.postValue(hosts.filterNotNull().mapTo(ArrayList()) { DeviceModel("", it.hostAddress ?: "") })
        }
    }

    fun cancel(mayInterruptIfRunning: Boolean) {
        job?.cancel()
    }

    companion object {
        private const val TIMEOUT_MS = 500
    }
}
