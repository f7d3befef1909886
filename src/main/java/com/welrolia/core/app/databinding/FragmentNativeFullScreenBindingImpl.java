/*
 * Locates the four views of fragment_native_full_screen and hands them to
 * FragmentNativeFullScreenBinding, using a five-entry array whose slot 0 is the root. The dirty
 * flag is the only state. Construction sets it and schedules a pass, and executeBindings clears it
 * because nothing is bound.
 */
package com.welrolia.core.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

/**
 * Binding for fragment_native_full_screen. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class FragmentNativeFullScreenBindingImpl extends FragmentNativeFullScreenBinding {
    /**
     * gif is last at slot 4 but is passed third below, following the parent's parameter order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frNativeAdsActivity, 1);
        sViewsWithIds.put(R.id.shimmerContainerNative1, 2);
        sViewsWithIds.put(R.id.flAdplaceholderActivity, 3);
        sViewsWithIds.put(R.id.gif, 4);
    }

    public FragmentNativeFullScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentNativeFullScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // frNativeAdsActivity, at slot 1, is cast to FrameLayout here. The cast fails if the
        // layout uses another container at that id.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ShimmerFrameLayout) bindings[2]
            );
        // bindings[0] is the root; its layout tag is no longer needed once mapped.
        root.setTag(null);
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
            // This stays true only until the scheduled pass has run executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered with the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Assigned after the parent constructor returns, then overwritten with 1 by invalidateAll
     * within the same constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
