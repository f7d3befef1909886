/*
 * Builds the item_permission binding from a root view. mapBindings fills a six-slot array, with
 * slot 0 holding the root LinearLayout and slots 1 to 5 holding the views listed in sViewsWithIds.
 * The private constructor casts slots 1 to 5 into the base fields, keeps the root as mboundView0,
 * then records the binding on the root and requests a rebind. Rebinding only moves one dirty bit,
 * guarded by the instance lock, from set to clear.
 */
package com.welrolia.core.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolia.core.app.R;

/**
 * Concrete binding for item_permission. No expressions are evaluated.
 */
public class ItemPermissionBindingImpl extends ItemPermissionBinding {

    /**
     * Null because there are no included layouts to map; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this list; btnAllow at 1 means bindings[1] is the view cast to
        // MaterialButton in the constructor.
        sViewsWithIds.put(R.id.btnAllow, 1);
        sViewsWithIds.put(R.id.imgIcon, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.tvRequired, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    /**
     * The root typed as LinearLayout; the constructor's cast throws ClassCastException if the
     * layout root is another type.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root plus slots 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain layout tag that mapBindings has already read; setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is not kept, and every id returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten with 0x1 by the constructor's invalidateAll call, after this initializer runs
     * once super returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
