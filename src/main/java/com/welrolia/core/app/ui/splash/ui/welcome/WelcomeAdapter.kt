package com.welrolia.core.app.ui.splash.ui.welcome

import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.LayoutItemWelcomeBinding
import com.welrolia.core.app.platform.BaseRecyclerViewAdapter
import com.welrolia.core.app.utils.setOnSingleClickListener

class WelcomeAdapter : BaseRecyclerViewAdapter<Welcome, LayoutItemWelcomeBinding>() {

    private var onClickListener: OnClickListenerWelcome? = null
    /**
     * Running tally of toggles made through this adapter. It starts at zero with each adapter,
     * while kept items may be selected already, so the listener callback reads the items instead.
     */
    private var count = 0

    fun setonClickItem(
        onClickListener: OnClickListenerWelcome
    ) {
        this.onClickListener = onClickListener
    }



    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutItemWelcomeBinding, Welcome>,
        position: Int,
    ) {
        val item = items[position]
        holder.binding.run {
            imgIcon.setImageResource(item.icon)
            tvName.setText(item.name)
            if (item.isSelected) {
                // A null tint lets the container's own background show for selected rows.
                // Unselected rows get the navy tint.
                ctlContainer.backgroundTintList = null
                imgCheck.setImageResource(R.drawable.check_cricle_done)
            } else {
                ctlContainer.backgroundTintList = root.context.getColorStateList(R.color.navy_2)
                imgCheck.setImageResource(R.drawable.check_cricle_none)
            }
            // A click changes the Welcome object itself and then rebinds only this row.
            ctlContainer.setOnSingleClickListener {
                if(item.isSelected){
                    count--
                    item.isSelected = false
                    notifyItemChanged(position)
                }else{
                    count++
                    item.isSelected = true
                    notifyItemChanged(position)
                }
                // Report whether any item is still selected
                if(!isAnyItemSelected()){
                    onClickListener?.onClickItem(false)
                }else{
                    onClickListener?.onClickItem(true)
                }
            }
        }
    }

    /**
     * Reads the items directly, so it is true whenever any item is selected, whatever count holds.
     * The click listener reports this value too.
     */
    fun isAnyItemSelected() : Boolean {
        return items.any { it.isSelected }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_item_welcome
    }

    interface OnClickListenerWelcome {
        fun onClickItem(isSelected: Boolean)
    }
}
