/*
 * Builds the concrete binding for fragment_wifi_qr_generator. mapBindings walks the inflated tree
 * into a 13-slot array, using the id-to-slot table in sViewsWithIds. The private constructor then
 * hands those slots to the superclass fields in field order. After construction the only mutable
 * state is mDirtyFlags, read and written under the instance lock. invalidateAll sets it and
 * schedules a pass, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.welrolia.core.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

/**
 * Binding for fragment_wifi_qr_generator. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class FragmentWifiQrGeneratorBindingImpl extends FragmentWifiQrGeneratorBinding {
    /**
     * Shared by every instance and filled once when the class loads. Slot 0 is reserved for the
     * root, so the twelve ids take slots 1 through 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.tvTitleWifiName, 2);
        sViewsWithIds.put(R.id.edtWifiName, 3);
        sViewsWithIds.put(R.id.tvTitleWifiPassword, 4);
        sViewsWithIds.put(R.id.edtWifiPassword, 5);
        sViewsWithIds.put(R.id.btnWPA, 6);
        sViewsWithIds.put(R.id.btnWEP, 7);
        sViewsWithIds.put(R.id.btnNone, 8);
        sViewsWithIds.put(R.id.btnCreateQrCode, 9);
        sViewsWithIds.put(R.id.frNativeAdsWifiTimer, 10);
        sViewsWithIds.put(R.id.shimmerContainerNative2, 11);
        sViewsWithIds.put(R.id.flAdPlaceholderWifiTimer, 12);
    }

    public FragmentWifiQrGeneratorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root plus the twelve mapped ids. The null includes argument means no
        // included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentWifiQrGeneratorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's view type in the superclass's parameter order.
        // edtWifiName is slot 3 and edtWifiPassword is slot 5; swapping these indices would
        // compile and silently swap the two inputs.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (AppCompatButton) bindings[8]
            , (AppCompatButton) bindings[7]
            , (AppCompatButton) bindings[6]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (FrameLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[1]
            , (ShimmerFrameLayout) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // bindings[0] is the root; its layout tag is no longer needed once mapped.
        root.setTag(null);
        setRootTag(root);
        // Runs last, after setRootTag has attached this binding to root, so the pass it schedules
        // sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock before requesting the rebind, so a pass on another
            // thread cannot miss it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings, because nothing else writes
            // the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value without storing either; no view reads a variable, so
        // the call has no effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is ever registered; the superclass was given a
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag. There are no view values to set, so a rebind leaves every view
            // as the layout left it.
            mDirtyFlags = 0;
        }
    }

    /**
     * Java runs this initializer after super(...) returns, and the constructor's invalidateAll
     * then replaces the all-ones value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
