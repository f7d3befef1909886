/*
 * Lists Wi-Fi networks in a RecyclerView, with native ad rows mixed in. Each WifiModel's type
 * picks its view type and layout. onBindViewHolder then sends the row to bindItem or to the
 * private bindAds, depending on which binding class the holder has. An ad reaches the ad rows only
 * through the public bindAds, which also saves the Activity that the private bindAds needs.
 * removeNativeAds removes those rows again. Connect taps are passed to the OnClickListener.
 */
package com.welrolia.core.app.ui.main.ui.wifilist

import android.app.Activity
import android.content.Context
import android.net.wifi.WifiManager
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.ItemNativeSmallBinding
import com.welrolia.core.app.databinding.ItemRecyclerWifiBinding
import com.welrolia.core.app.platform.BaseRecyclerViewAdapter
import com.welrolia.core.app.utils.setOnSingleClickListener

class WifiAdapter : BaseRecyclerViewAdapter<WifiModel, ViewDataBinding>() {
    private var context: Context? = null
    private var activity: Activity? = null
    fun setContext(context: Context) {
        this.context = context
    }

    override fun getLayoutId(viewType: Int): Int {

        // Any view type other than ADS, including an unknown one, uses the Wi-Fi row layout.
        return if (viewType == ItemType.ITEM.value) {
            R.layout.item_recycler_wifi
        } else if (viewType == ItemType.ADS.value) {
            R.layout.item_native_small
        } else {
            R.layout.item_recycler_wifi
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside the list falls back to the Wi-Fi row type instead of throwing.
        return items.getOrNull(position)?.type?.value ?: ItemType.ITEM.value
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewDataBinding, WifiModel>, position: Int
    ) {
        val item = items[position]

        val binding = holder.binding
        if (binding is ItemRecyclerWifiBinding) {
            bindItem(item, binding)
        }
        if (binding is ItemNativeSmallBinding) {
            bindAds(item, binding)
        }
    }

    private fun bindItem(
        item: WifiModel, binding: ItemRecyclerWifiBinding
    ) {
        binding.tvName.text = item.ssid
        context?.let {
            val wifiManager =
                it.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // Reads the device's current connection; without a context set through setContext, the
            // connect button's visibility is left as it was.
            val connectionInfo = wifiManager.connectionInfo
            // The system wraps SSIDs in quotes, so compare without them
            binding.tvConnect.isVisible =
                connectionInfo.ssid.replace("\"", "") != item.ssid?.replace("\"", "")
        }
        if (item.ssid == "") {
            binding.tvName.setText("TPLINK")
        }

        binding.tvConnect.setOnSingleClickListener {
            onClickListener?.actionConnect(item)
        }
    }


    private var onClickListener: OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun actionConnect(item: WifiModel)
    }

    private fun bindAds(item: WifiModel, binding: ItemNativeSmallBinding) {

        // Does nothing until the public bindAds has stored an Activity and the row holds an ad;
        // the shimmer keeps showing until then.
        activity?.let { activity ->
            item.nativeAd?.let { nativeAd ->
                activity.runOnUiThread {
                    binding.shimmerContainerNative1.isVisible = false
                    binding.flAdplaceholderActivity.isVisible = true
                    BkPlusNativeAd.populateNativeAd(
                        activity,
                        nativeAd,
                        binding.flAdplaceholderActivity
                    )
                }
            } ?: return
        }
    }

    /**
     * Gives the same ad to every ADS row and refreshes only those positions, so the Wi-Fi rows are
     * not rebound.
     */
    fun bindAds(nativeAd: BkNativeAd?, activity: Activity) {
        this.activity = activity
        items.forEachIndexed { index, wifiModel ->
            if (wifiModel.type == ItemType.ADS) {
                wifiModel.nativeAd = nativeAd
                notifyItemChanged(index)
            }
        }
    }

    fun removeNativeAds() {
        // Uses the iterator to remove items so that removing while looping does not skip rows or
        // throw.
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.type == ItemType.ADS) {
                iterator.remove()
            }
        }
        // A full refresh, because removed positions can be anywhere in the list.
        notifyDataSetChanged()
    }
}
