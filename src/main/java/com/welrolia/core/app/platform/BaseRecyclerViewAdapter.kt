/*
 * Base list adapter for rows that use data binding. This class owns the item list, inflates each
 * row's binding and wraps it in a holder that exposes it. Subclasses give a layout per view type
 * and bind the item in onBindViewHolder. updateItems swaps the whole list in one step.
 */
package com.welrolia.core.app.platform

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<M, VB : ViewDataBinding> :
    RecyclerView.Adapter<BaseRecyclerViewAdapter.BaseViewHolder<VB, M>>() {

    val items = ArrayList<M>()

    /**
     * Replaces the whole list and rebinds every row.
     */
    fun updateItems(list: List<M>) {
        // The list is cleared before it is copied, so passing items itself leaves the adapter
        // empty.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB, M> {
        // attachToRoot is false because RecyclerView adds the row view itself; parent only
        // supplies the layout params.
        val binding = DataBindingUtil.inflate<VB>(
            LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    @LayoutRes
    abstract fun getLayoutId(viewType: Int): Int

    class BaseViewHolder<VB : ViewDataBinding, M>(val binding: VB) :
        RecyclerView.ViewHolder(binding.root)
}
