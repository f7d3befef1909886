/*
 * Connects the seven id-tagged views of fragment_speed_test to the fields of
 * FragmentSpeedTestBinding. It evaluates no expressions. The public constructor has mapBindings
 * fill an eight-slot array. The private constructor casts each slot, clears the root tag, stores
 * the binding on the root and calls invalidateAll. That call marks the one dirty bit and requests
 * a rebind, and executeBindings later clears the bit. Reads and writes of the bit lock the
 * instance.
 */
package com.welrolia.core.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolia.core.app.R;

/**
 * Concrete binding for fragment_speed_test. No expressions are evaluated.
 */
public class FragmentSpeedTestBindingImpl extends FragmentSpeedTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are array slots: btn_back is slot 1 and tv_upload slot 7. Adding slot 0 for
        // the root gives the 8 entries that mapBindings is asked for.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.fl_adplaceholder_activity, 2);
        sViewsWithIds.put(R.id.fr_native_ads_activity, 3);
        sViewsWithIds.put(R.id.shimmer_container_native_1, 4);
        sViewsWithIds.put(R.id.tv_download, 5);
        sViewsWithIds.put(R.id.tv_ping, 6);
        sViewsWithIds.put(R.id.tv_upload, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSpeedTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSpeedTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and parameter order match. Slots 1 to 7 become btnBack through tvUpload
        // in the order FragmentSpeedTestBinding's constructor expects, and a type mismatch in the
        // layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 always holds the root LinearLayout. Its layout tag has been read by mapBindings
        // and is cleared so the view carries only the binding that setRootTag stores.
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
            // A nonzero flag means invalidateAll has run with no executeBindings since. This class
            // has no included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value, since fragment_speed_test declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all bits set, then becomes 1 in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
