/*
 * Maps the seven id-tagged views of fragment_welcome to the typed fields of
 * FragmentWelcomeBinding, without evaluating any expression. The public constructor passes an
 * eight-slot array from mapBindings to the private constructor. The private constructor casts the
 * slots, tags the root and ends with invalidateAll, which sets the dirty flag to 1 and requests a
 * rebind. executeBindings sets the flag back to 0, and hasPendingBindings reports whether that is
 * still pending. All access to the flag is synchronized on the binding.
 */
package com.welrolia.core.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.welrolia.core.app.R;

/**
 * Binding for fragment_welcome. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the numbers: tvTitle is slot 1 and btnNext slot 7. Slot 0 holds the root,
        // so 8 entries are needed.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.rcyWelcome, 3);
        sViewsWithIds.put(R.id.frNativeAdsActivity, 4);
        sViewsWithIds.put(R.id.shimmerContainerNative1, 5);
        sViewsWithIds.put(R.id.flAdplaceholderActivity, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
    }

    public FragmentWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass parameter order, which is the reverse of slot
        // order here: slot 7 (btnNext) first and slot 1 (tvTitle) last. Each cast must match the
        // view type in the layout, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[7]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (ShimmerFrameLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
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
            // True from the constructor until executeBindings runs, and there are no included
            // bindings to check.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, because fragment_welcome declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set initially, then set to 1 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
