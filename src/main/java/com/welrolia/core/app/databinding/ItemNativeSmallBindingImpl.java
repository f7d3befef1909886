/*
 * Builds the item_native_small binding from a root view. mapBindings walks the view tree and fills
 * a three-slot array, with slot 0 for the root and slots 1 and 2 for the views whose ids
 * sViewsWithIds lists. The private constructor casts those slots into the base class fields, then
 * records the binding on the root and marks it dirty. A single dirty bit, guarded by the instance
 * lock, is the only state; invalidateAll sets it and executeBindings clears it.
 */
package com.welrolia.core.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

/**
 * Binding for item_native_small. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class ItemNativeSmallBindingImpl extends ItemNativeSmallBinding {
    /**
     * Maps a view id to its slot in the bindings array; for example shimmerContainerNative1 goes
     * to slot 1, so bindings[1] is later cast to ShimmerFrameLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shimmerContainerNative1, 1);
        sViewsWithIds.put(R.id.flAdplaceholderActivity, 2);
    }

    public ItemNativeSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is one slot for the root plus one for each of the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemNativeSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observed local fields, so onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ShimmerFrameLayout) bindings[1]
            );
        // bindings[0] is the root; its layout tag is no longer needed once mapped.
        root.setTag(null);
        // Records this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones value is replaced by 0x1 when the constructor calls invalidateAll; this
     * initializer itself runs only after the super constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
