/*
 * Ties the inflated battery-info view tree to the typed view fields of its parent class. The
 * public constructor walks the tree into an array using the id-to-slot table, and the private one
 * passes those slots on in the parent's parameter order. With no values to compute, rebinding only
 * moves the dirty flag from set after construction to clear after the first binding pass.
 */
package com.welrolia.core.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

/**
 * Binding for fragment_battery_info. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class FragmentBatteryInfoBindingImpl extends FragmentBatteryInfoBinding {
    /**
     * Slot 0 is kept for the root, so the ids take slots 1 to 15.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.frNativeAdsActivity, 2);
        sViewsWithIds.put(R.id.shimmerContainerNativeTop, 3);
        sViewsWithIds.put(R.id.pin1, 4);
        sViewsWithIds.put(R.id.pin2, 5);
        sViewsWithIds.put(R.id.pin3, 6);
        sViewsWithIds.put(R.id.pin4, 7);
        sViewsWithIds.put(R.id.pin5, 8);
        sViewsWithIds.put(R.id.pin6, 9);
        sViewsWithIds.put(R.id.isPluggedText, 10);
        sViewsWithIds.put(R.id.healthyBattery, 11);
        sViewsWithIds.put(R.id.temperatureBattery, 12);
        sViewsWithIds.put(R.id.voltageBattery, 13);
        sViewsWithIds.put(R.id.typeBattery, 14);
        sViewsWithIds.put(R.id.capacityUnitText, 15);
    }

    public FragmentBatteryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 16, must exceed the highest slot, 15. The null argument means the layout
        // has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentBatteryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot its id got above, and the arguments follow the parent's
        // parameter order, which is alphabetical by field name. capacityUnitText was put at slot
        // 15, so bindings[15] comes first. A mismatched index passes the wrong view or fails its
        // cast.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[11]
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (ShimmerFrameLayout) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            );
        // bindings[0] is the root; its layout tag is no longer needed once mapped.
        root.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value becomes 1 and a first
        // pass is scheduled.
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
        // No variables are declared, so any id is reported as set and the value is ignored.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
