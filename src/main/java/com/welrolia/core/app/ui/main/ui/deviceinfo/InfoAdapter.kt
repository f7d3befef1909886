package com.welrolia.core.app.ui.main.ui.deviceinfo

import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.ItemInfoBinding
import com.welrolia.core.app.platform.BaseRecyclerViewAdapter

// Rows of (label, value); shared by the device, signal, data-usage and Wi-Fi location screens.
class InfoAdapter : BaseRecyclerViewAdapter<Pair<String, String>, ItemInfoBinding>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_info

    override fun onBindViewHolder(holder: BaseViewHolder<ItemInfoBinding, Pair<String, String>>, position: Int) {
        holder.binding.tvTitle.text = items[position].first
        holder.binding.tvValue.text = items[position].second
    }
}
