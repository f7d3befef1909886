/*
 * Builds the concrete binding for fragment_wifi_qr_generator_result. mapBindings walks the
 * inflated tree into a 16-slot array, placing each id listed in sViewsWithIds at its slot and the
 * root at slot 0. The private constructor casts the slots into the superclass fields in field
 * order. After that, mDirtyFlags is the only changing state, guarded by the instance lock:
 * invalidateAll sets it and schedules a pass, hasPendingBindings reads it, and executeBindings
 * clears it without updating any view.
 */
package com.welrolia.core.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

/**
 * Binding for fragment_wifi_qr_generator_result. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class FragmentWifiQrGeneratorResultBindingImpl extends FragmentWifiQrGeneratorResultBinding {
    /**
     * Filled once at class load and shared by every instance. Slots 1 through 15 go to the fifteen
     * ids, because slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.imgHome, 2);
        sViewsWithIds.put(R.id.imgQrcode, 3);
        sViewsWithIds.put(R.id.rcyColor, 4);
        sViewsWithIds.put(R.id.tvTitleWifiName, 5);
        sViewsWithIds.put(R.id.tvWifiName, 6);
        sViewsWithIds.put(R.id.tvTitleWifiPassword, 7);
        sViewsWithIds.put(R.id.tvWifiPassword, 8);
        sViewsWithIds.put(R.id.tvTitleWifiSecurity, 9);
        sViewsWithIds.put(R.id.tvSecurity, 10);
        sViewsWithIds.put(R.id.lnSave, 11);
        sViewsWithIds.put(R.id.lnShare, 12);
        sViewsWithIds.put(R.id.frNativeAdsWifiTimer, 13);
        sViewsWithIds.put(R.id.shimmerContainerNative2, 14);
        sViewsWithIds.put(R.id.flAdPlaceholderWifiTimer, 15);
    }

    public FragmentWifiQrGeneratorResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the root plus fifteen mapped ids. Mapping a new id to slot 16 would need
        // this count raised. null means there are no included layouts to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentWifiQrGeneratorResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass parameter expects. For example, slot 2
        // becomes the TextView imgHome and slot 4 the RecyclerView rcyColor. A wrong index either
        // throws ClassCastException or, between views of the same type, silently swaps fields such
        // as tvWifiName at slot 6 and tvWifiPassword at slot 8.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[4]
            , (ShimmerFrameLayout) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // bindings[0] is the root; its layout tag is no longer needed once mapped.
        root.setTag(null);
        setRootTag(root);
        // Comes after setRootTag so that the pass it schedules runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock before requestRebind, so a pass running elsewhere sees
            // pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between invalidateAll and the following executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without keeping the value; no view depends on a variable, so
        // nothing changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag and does nothing else, since there are no values to push into the
            // views.
            mDirtyFlags = 0;
        }
    }

    /**
     * Java runs this initializer after super(...) returns, and the constructor's invalidateAll
     * replaces the value with 0x1 before the binding is used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
