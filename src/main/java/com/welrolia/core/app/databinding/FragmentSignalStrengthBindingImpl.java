/*
 * Binds the eight id-tagged views of fragment_signal_strength to typed fields of the superclass,
 * with no expressions to evaluate. The public constructor builds a nine-slot array with
 * mapBindings and passes it to the private constructor. That constructor casts the slots, tags the
 * root and calls invalidateAll, which sets the dirty flag to 1 and requests a rebind. When the
 * rebind runs, executeBindings sets the flag back to 0, and hasPendingBindings reports whether
 * that has happened yet. Every access to the flag is synchronized on the binding.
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
import com.welrolia.core.app.ui.custom.SemiCircleView;
import com.welrolia.core.app.R;

/**
 * Binding for fragment_signal_strength. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class FragmentSignalStrengthBindingImpl extends FragmentSignalStrengthBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's number is its slot in the bindings array. For example, back takes slot 1 and
        // flAdPlaceholderWifiTimer slot 8, and with slot 0 for the root the array needs 9 entries.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.semiCircle, 2);
        sViewsWithIds.put(R.id.dBmText, 3);
        sViewsWithIds.put(R.id.strengthText, 4);
        sViewsWithIds.put(R.id.rvWifiInformation, 5);
        sViewsWithIds.put(R.id.frNativeAds, 6);
        sViewsWithIds.put(R.id.shimmerContainerNative2, 7);
        sViewsWithIds.put(R.id.flAdPlaceholderWifiTimer, 8);
    }

    public FragmentSignalStrengthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentSignalStrengthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. Slot 3 (dBmText) is
        // passed second and slot 8 third. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (SemiCircleView) bindings[2]
            , (ShimmerFrameLayout) bindings[7]
            , (TextView) bindings[4]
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
            // Returns true from construction until executeBindings has run. No included bindings
            // exist whose pending state would also count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no view value depends on data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
