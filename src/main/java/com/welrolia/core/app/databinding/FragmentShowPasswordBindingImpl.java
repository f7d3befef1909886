/*
 * Maps the three id-tagged views of fragment_show_password into typed fields and tracks a single
 * dirty flag, but the layout has no expressions, so a rebind changes no view. The public
 * constructor has mapBindings walk the view tree into a four-slot array. The private constructor
 * casts those slots into the superclass and ends with invalidateAll, which sets the flag and
 * requests a rebind. executeBindings later only clears the flag, and every read or write of the
 * flag holds the instance lock.
 */
package com.welrolia.core.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolia.core.app.R;

/**
 * Concrete binding for fragment_show_password. No expressions are evaluated.
 */
public class FragmentShowPasswordBindingImpl extends FragmentShowPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array that mapBindings fills, with slot 0 kept for the root. The
        // three ids therefore take slots 1 to 3, which is why the constructor asks for 4 entries.
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.rcyShowPassword, 2);
        sViewsWithIds.put(R.id.bannerContainer, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShowPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentShowPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ads.bkplus_ads.core.custom.BkPlusBannerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout carried the layout tag that mapBindings read, and clearing it here
        // leaves the tag free. setRootTag then stores this binding on the root so it can be found
        // again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, but requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initial value of all bits set is replaced by 1 when the constructor calls
     * invalidateAll, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
