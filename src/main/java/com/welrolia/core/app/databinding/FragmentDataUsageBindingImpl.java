/*
 * Locates the six named views of fragment_data_usage plus the root and hands the named views to
 * FragmentDataUsageBinding. It also keeps the root as a LinearLayout of its own. A dirty flag
 * records whether a binding pass is owed: the constructor sets it, and executeBindings clears it,
 * having no expressions to evaluate.
 */
package com.welrolia.core.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolia.core.app.R;

/**
 * Concrete binding for fragment_data_usage. No expressions are evaluated.
 */
public class FragmentDataUsageBindingImpl extends FragmentDataUsageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so none need mapping.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.frNativeAds, 2);
        sViewsWithIds.put(R.id.shimmerContainerNative, 3);
        sViewsWithIds.put(R.id.flAdPlaceholder, 4);
        sViewsWithIds.put(R.id.rvDataUsage, 5);
        sViewsWithIds.put(R.id.bannerContainer, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDataUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: six ids on slots 1 to 6 plus the root on slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDataUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ads.bkplus_ads.core.custom.BkPlusBannerView) bindings[6]
            );
        // Slot 0 holds the root, so this cast requires the layout's top element to be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's own tag on the root once mapping has used it.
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
            // The flag is nonzero only between a call to invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, since the layout declares no variables.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
