/*
 * Builds the item_recycler_show_password binding from a root view. mapBindings fills a five-slot
 * array, with the root in slot 0 and the four mapped views in slots 1 to 4. The private
 * constructor casts each slot into its base field, then stores the binding on the root and
 * requests a rebind. The only state is a dirty bit guarded by the instance lock: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.welrolia.core.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welrolia.core.app.R;

/**
 * Binding for item_recycler_show_password. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class ItemRecyclerShowPasswordBindingImpl extends ItemRecyclerShowPasswordBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow this list, not field names: tvName is 1 and icShowPass is 4, so the
        // constructor passes bindings[4] first.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvPassword, 2);
        sViewsWithIds.put(R.id.lnShowPass, 3);
        sViewsWithIds.put(R.id.icShowPass, 4);
    }

    public ItemRecyclerShowPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemRecyclerShowPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // bindings[0] is the root; its layout tag is no longer needed once mapped.
        root.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observed fields, so nothing is tracked and no change marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
