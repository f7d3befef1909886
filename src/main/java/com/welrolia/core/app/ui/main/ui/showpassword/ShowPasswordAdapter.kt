/*
 * Binds a list of WifiModel rows that mix Wi-Fi entries and native ad slots into a RecyclerView.
 * Each item's type picks the layout, and onBindViewHolder then dispatches on the binding class to
 * bindItems or bindAds. Wi-Fi rows show the SSID and either a highlighted password or a tap target
 * that reports the item's index through OnClickListener. Ads arrive later: the public bindAds
 * stores the Activity and the ad on every ad row, then refreshes those rows so the private bindAds
 * can fill them. removeNativeAds drops the ad rows entirely.
 */
package com.welrolia.core.app.ui.main.ui.showpassword

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.ItemNativeSmallBinding
import com.welrolia.core.app.databinding.ItemRecyclerShowPasswordBinding
import com.welrolia.core.app.platform.BaseRecyclerViewAdapter
import com.welrolia.core.app.ui.main.ui.wifilist.ItemType
import com.welrolia.core.app.ui.main.ui.wifilist.WifiModel
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener
import com.welrolia.core.app.utils.extensions.toArrayList

class ShowPasswordAdapter :
    BaseRecyclerViewAdapter<WifiModel, ViewDataBinding>() {

    /**
     * Set only by the public bindAds; until then ad rows keep their placeholder because the
     * private bindAds returns early.
     */
    private var activity: Activity? = null

    interface OnClickListener {
        fun showPass(position: Int)
    }

    private var onClickListener: OnClickListener? = null

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            ItemType.ITEM.value -> R.layout.item_recycler_show_password
            ItemType.ADS.value -> R.layout.item_native_small
            else -> R.layout.item_recycler_show_password
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions outside the list, or items without a type, fall back to the Wi-Fi row type.
        return items.getOrNull(position)?.type?.value ?: ItemType.ITEM.value
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewDataBinding, WifiModel>,
        position: Int
    ) {
        val model = items[position]

        // Rows whose binding is neither class are left unbound.
        when (holder.binding) {
            is ItemRecyclerShowPasswordBinding -> bindItems(
                model,
                holder.binding
            )

            is ItemNativeSmallBinding -> bindAds(
                model,
                holder.binding
            )
        }
    }


    private fun bindItems(item: WifiModel, binding: ItemRecyclerShowPasswordBinding) {
        binding.tvName.text = item.ssid
        if (item.isShowPassWord == true) {
            val password = " ${item.passWord ?: ""}"
            val message = "${binding.root.context.getString(R.string.password)}$password"
            binding.tvPassword.visibility = View.VISIBLE
            // Highlight the password part of the label
            val start = message.indexOf(password)
            // With a label of "Password" and password "abc", message is "Password abc" and the
            // span covers " abc", from index 8 to 12, leading space included; a null password
            // gives a span over the single space.
            binding.tvPassword.text = SpannableStringBuilder(message).apply {
                setSpan(
                    ForegroundColorSpan(Color.rgb(123, 246, 255)),
                    start,
                    start + password.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.lnShowPass.visibility = View.GONE
        } else {
            binding.tvPassword.visibility = View.GONE
            binding.lnShowPass.visibility = View.VISIBLE
        }
        // The icon follows the reward_show_password preference, which is read again on every bind.
        binding.icShowPass.setImageResource(
            if (BasePrefers.prefsInstance.reward_show_password) R.drawable.ic_ads_list
            else R.drawable.ic_show_password
        )
        binding.lnShowPass.setOnSingleClickListener {
            // indexOf looks the item up at click time, so the reported position follows later list
            // changes; with equal items it is the first match.
            onClickListener?.showPass(items.indexOf(item))
        }
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    private fun bindAds(item: WifiModel, binding: ItemNativeSmallBinding) {
        // The row stays in its shimmer state until an ad has been attached.
        if (item.nativeAd == null) return
        val activity = this.activity ?: return
        activity.runOnUiThread {
            binding.shimmerContainerNative1.visibility = View.GONE
            binding.flAdplaceholderActivity.visibility = View.VISIBLE
            BkPlusNativeAd.populateNativeAd(
                activity,
                item.nativeAd,
                binding.flAdplaceholderActivity
            )
        }
    }

    /**
     * Passing null clears the ad from every ad row, and those rows then skip population when
     * rebound.
     */
    fun bindAds(nativeAd: BkNativeAd?, activity: Activity) {
        this.activity = activity
        items.forEachIndexed { index, model ->
            if (model.type == ItemType.ADS) {
                model.nativeAd = nativeAd
                notifyItemChanged(index)
            }
        }
    }

    fun removeNativeAds() {
        val itemsList = items.filter { it.type == ItemType.ITEM }
        // Rebuilds the list from the Wi-Fi rows only, keeping their order.
        updateItems(itemsList.toArrayList())
    }
}
