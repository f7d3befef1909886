/*
 * Wraps fragment_live_location's inflated views in FragmentLiveLocationBinding. The static table
 * assigns slots 1 to 8, mapBindings fills a nine-entry array, and the private constructor casts
 * each slot into the parent's parameters. Binding passes only reset the dirty flag, because no
 * values are bound.
 */
package com.welrolia.core.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.ads.bkplus_ads.core.custom.BkPlusBannerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

/**
 * Binding for fragment_live_location. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class FragmentLiveLocationBindingImpl extends FragmentLiveLocationBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.icBack, 2);
        // map is cast to FragmentContainerView below, so the layout must declare that element type
        // at this id.
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.frNativeAdsActivity, 4);
        sViewsWithIds.put(R.id.shimmerContainerNative1, 5);
        sViewsWithIds.put(R.id.flAdplaceholderActivity, 6);
        sViewsWithIds.put(R.id.viewAds, 7);
        sViewsWithIds.put(R.id.bannerContainer, 8);
    }

    public FragmentLiveLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentLiveLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's order, alphabetical by field name. bannerContainer from
        // slot 8 comes first and viewAds from slot 7 comes last. toolbar, from slot 1, is cast to
        // RelativeLayout.
        super(bindingComponent, root, 0
            , (BkPlusBannerView) bindings[8]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[2]
            , (FragmentContainerView) bindings[3]
            , (ShimmerFrameLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (View) bindings[7]
            );
        // bindings[0] is the root; its layout tag is no longer needed once mapped.
        root.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with 1 and requests the first pass.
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
            // This is true from construction until the first executeBindings, because only
            // invalidateAll sets the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and the true result means every id counts as handled.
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
