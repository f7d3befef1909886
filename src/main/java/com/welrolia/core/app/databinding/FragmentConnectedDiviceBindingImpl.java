/*
 * Fills the ten view fields of FragmentConnectedDiviceBinding from an inflated tree. The id table
 * gives each view a slot, mapBindings walks the tree into an 11-entry array, and the private
 * constructor reads the slots back in the parent's parameter order. There are no expressions, so
 * the dirty flag is set once at construction and cleared by the first binding pass.
 */
package com.welrolia.core.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

/**
 * Binding for fragment_connected_divice. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class FragmentConnectedDiviceBindingImpl extends FragmentConnectedDiviceBinding {
    /**
     * Ten ids take slots 1 to 10, and slot 0 is the root, hence the count of 11 below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.imgRefresh, 2);
        sViewsWithIds.put(R.id.frNativeAdsActivity, 3);
        sViewsWithIds.put(R.id.shimmerContainerNative1, 4);
        sViewsWithIds.put(R.id.flAdplaceholderActivity, 5);
        sViewsWithIds.put(R.id.rcyWife, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.frNativeAdsLoading, 8);
        sViewsWithIds.put(R.id.shimmerContainerNativeLoading, 9);
        sViewsWithIds.put(R.id.flAdplaceholderLoading, 10);
    }

    public FragmentConnectedDiviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentConnectedDiviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's constructor, not the slot numbers.
        // flAdplaceholderActivity sits at slot 5 but is the first view passed, so bindings[5]
        // leads.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (ShimmerFrameLayout) bindings[4]
            , (ShimmerFrameLayout) bindings[9]
            );
        // bindings[0] is the root; its layout tag is no longer needed once mapped.
        root.setTag(null);
        // Stores this binding on the root, so a later bind of the same view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that runs executeBindings. It is called after leaving the
        // synchronized block, so the monitor is not held while scheduling.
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
        // Nothing is observed, so change notices never mark the binding dirty.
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
