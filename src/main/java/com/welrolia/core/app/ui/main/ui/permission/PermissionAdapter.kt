/*
 * Binds Permission rows into a list. Each row shows its icon, title and description, and is
 * flagged when its permission list contains the permission given to updateData. Its Allow button
 * is enabled only while the row's grant check fails. A tap hands the row's Permission to the
 * listener set through setOnClickAllow, and updateItem rebinds that single row so its button can
 * turn to the allowed label.
 */
package com.welrolia.core.app.ui.main.ui.permission

import androidx.core.view.isVisible
import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.ItemPermissionBinding
import com.welrolia.core.app.platform.BaseRecyclerViewAdapter
import com.welrolia.core.app.utils.setOnSingleClickListener

/**
 * Each bind reads the grant state again, so a refresh of the rows shows what was granted meanwhile.
 */
class PermissionAdapter : BaseRecyclerViewAdapter<Permission, ItemPermissionBinding>() {

    private var onClickAllow: (Permission) -> Unit = {}
    /**
     * Compared with each row's list of permission names; null flags no row, since those lists hold
     * only non-null names.
     */
    private var requiredPermission: String? = null

    fun setOnClickAllow(listener: (Permission) -> Unit) {
        onClickAllow = listener
    }

    /**
     * The required permission is stored first, so rows bound from the new list are compared
     * against it.
     */
    fun updateData(list: List<Permission>, requiredPermission: String?) {
        this.requiredPermission = requiredPermission
        updateItems(list)
    }

    fun updateItem(permission: Permission) {
        // Permission defines no equals of its own, so this finds the row holding this very
        // instance rather than an equal-looking one.
        notifyItemChanged(items.indexOf(permission))
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemPermissionBinding, Permission>,
        position: Int
    ) {
        val item = items[position]
        holder.binding.run {
            imgIcon.setImageResource(item.iconRes)
            tvTitle.setText(item.titleRes)
            tvDescription.setText(item.descriptionRes)
            // Marks the row the opening tool waits for
            tvRequired.isVisible = item.permissions.contains(requiredPermission)
            val granted = item.isPermissionGranted(root.context)
            btnAllow.isEnabled = !granted
            btnAllow.setText(if (granted) R.string.permission_allowed else R.string.permission_allow)
            btnAllow.setOnSingleClickListener { onClickAllow(item) }
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_permission
}
