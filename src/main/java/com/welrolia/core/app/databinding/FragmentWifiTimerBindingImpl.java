/*
 * Builds the concrete binding for fragment_wifi_timer. mapBindings fills a 10-slot array from the
 * inflated tree, with the root at slot 0 and the nine ids of sViewsWithIds at slots 1 to 9. The
 * private constructor casts those slots into the superclass fields. From then on only mDirtyFlags
 * changes, under the instance lock: invalidateAll raises it and schedules a pass, and
 * executeBindings clears it without touching a view.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

/**
 * Binding for fragment_wifi_timer. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class FragmentWifiTimerBindingImpl extends FragmentWifiTimerBinding {
    /**
     * Created once at class load and shared by all instances. Each id maps to a slot from 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icBack, 1);
        sViewsWithIds.put(R.id.tvChooseTime, 2);
        sViewsWithIds.put(R.id.timerContainer, 3);
        sViewsWithIds.put(R.id.tvStart, 4);
        sViewsWithIds.put(R.id.tvTimer, 5);
        sViewsWithIds.put(R.id.tvStop, 6);
        sViewsWithIds.put(R.id.frNativeAdsWifiTimer, 7);
        sViewsWithIds.put(R.id.shimmerContainerNative2, 8);
        sViewsWithIds.put(R.id.flAdPlaceholderWifiTimer, 9);
    }

    public FragmentWifiTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root plus nine ids. null means no included layouts are handled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentWifiTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order, not slot order. For example, slot 3 is
        // the FrameLayout timerContainer and slot 9 the FrameLayout flAdPlaceholderWifiTimer, so
        // exchanging those two indices would compile and swap the containers.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[1]
            , (ShimmerFrameLayout) bindings[8]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // bindings[0] is the root; its layout tag is no longer needed once mapped.
        root.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the pass it schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind is called.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only from invalidateAll until the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and discards the value, because nothing in the layout reads a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the count passed up was 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work is clearing the flag, since the layout evaluates nothing.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 0x1 in the constructor, because Java runs this initializer before the rest of
     * the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
