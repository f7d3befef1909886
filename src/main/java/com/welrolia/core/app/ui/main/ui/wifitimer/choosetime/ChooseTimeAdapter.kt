/*
 * Shows a list of (duration in milliseconds, label) pairs, with each row displaying the label.
 * Tapping a row passes the whole pair to the callback given at construction. setData replaces the
 * list in full and redraws every row.
 */
package com.welrolia.core.app.ui.main.ui.wifitimer.choosetime

import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.ItemTimeBinding
import com.welrolia.core.app.platform.BaseRecyclerViewAdapter
import com.welrolia.core.app.utils.setOnSingleClickListener

class ChooseTimeAdapter(private val onItemClick: (Pair<Long, String>) -> Unit) :
    BaseRecyclerViewAdapter<Pair<Long, String>, ItemTimeBinding>() {

    fun setData(data: List<Pair<Long, String>>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemTimeBinding, Pair<Long, String>>,
        position: Int
    ) {
        holder.binding.apply {
            tvTime.text = items.getOrNull(position)?.second
            root.setOnSingleClickListener {
                // The position is captured when the row is bound, so getOrNull ignores the tap if
                // the list has shrunk below that index since then.
                items.getOrNull(position)?.let {
                    onItemClick.invoke(it)
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_time
    }
}
