/*
 * Binds each DeviceModel in the base adapter's items list to one row inflated from
 * item_recycler_connected_device, filling only the IP text; a click listener can be stored through
 * setOnClickListener.
 */
package com.welrolia.core.app.ui.main.ui.connected_device

import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.ItemRecyclerConnectedDeviceBinding
import com.welrolia.core.app.platform.BaseRecyclerViewAdapter

class ConnectDeviceAdapter : BaseRecyclerViewAdapter<DeviceModel, ItemRecyclerConnectedDeviceBinding>() {

    private var mOnClickListener: OnClickListener? = null

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemRecyclerConnectedDeviceBinding, DeviceModel>,
        position: Int
    ) {
        // model luôn lấy từ items
        val model = items[position]

        with(holder.binding) {

            // Only ipAddress is shown, so the fragment's placeholder entry appears as the text
            // 0.0.0.0.
            tvIp.text = model.ipAddress

        }
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.mOnClickListener = onClickListener
    }

    interface OnClickListener{

        fun showPass(position: Int)

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_recycler_connected_device
    }

}
