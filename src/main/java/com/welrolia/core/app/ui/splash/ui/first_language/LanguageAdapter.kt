/*
 * Binds each language's flag, title and check mark, and passes a tapped row's item and position to
 * the caller. The choice is kept as a row index, so it only fits the list in its current order.
 */
package com.welrolia.core.app.ui.splash.ui.first_language

import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.ItemLanguageBinding
import com.welrolia.core.app.platform.BaseRecyclerViewAdapter
import com.welrolia.core.app.utils.setOnSingleClickListener

/**
 * Rows of the language lists. selectedPosition -1 shows no row as chosen.
 */
class LanguageAdapter(
    private val onClickItem: (language: Language, position: Int) -> Unit
) : BaseRecyclerViewAdapter<Language, ItemLanguageBinding>() {

    var selectedPosition = -1
        set(value) {
            field = value
            // Rebinds every row, so the old check mark clears and the new one shows.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemLanguageBinding, Language>,
        position: Int
    ) {
        val item = items[position]
        holder.binding.run {
            imgFlag.setImageResource(item.flag)
            tvName.text = item.title
            imgCheck.setImageResource(
                if (position == selectedPosition) R.drawable.check_cricle_done else R.drawable.check_cricle_none
            )
            root.setOnSingleClickListener { onClickItem(item, position) }
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_language
}
