/*
 * Shows a list of colour swatches and keeps one of them marked as selected. Binding draws each
 * swatch and shows the border and check only on the selected item. A click reports the choice to
 * the registered listener, clears every selected flag, marks the tapped item and redraws the
 * affected rows.
 */
package com.welrolia.core.app.ui.main.ui.wifiqrshare.adapter

import android.view.View
import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.ItemSelectQrCodeColorBinding
import com.welrolia.core.app.platform.BaseRecyclerViewAdapter
import com.welrolia.core.app.ui.main.ui.wifiqrshare.data.Color
import com.welrolia.core.app.utils.setOnSingleClickListener

class ColorAdapter :
    BaseRecyclerViewAdapter<Color, ItemSelectQrCodeColorBinding>() {

    private var clickListener: ClickListener? = null

    fun clickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemSelectQrCodeColorBinding, Color>, position: Int) {
        val model = items[position]
        holder.binding.run {
            imgColor.setImageResource(model.background)

            if (model.isSelected) {
                imgBorder.visibility = View.VISIBLE
                imgCheck.visibility = View.VISIBLE
            } else {
                imgBorder.visibility = View.GONE
                imgCheck.visibility = View.GONE
            }

            setOnSingleClickListener(ctlContainer) {
                // The listener is called before the selection changes, so while it runs the
                // previous item is still flagged.
                clickListener?.onClickColor(position, model)
                unSelectedItem()
                model.isSelected = true
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Clears every selected flag and refreshes the row whose index equals each cleared item's id,
     * not its position in the list.
     */
    private fun unSelectedItem() {
        items.forEach { item ->
            if (item.isSelected) {
                item.isSelected = false
                notifyItemChanged(item.id)
            }
        }
    }

    interface ClickListener {
        fun onClickColor(position: Int, color: Color)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_select_qr_code_color
    }
}
