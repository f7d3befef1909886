/*
 * Builds the FragmentHomeNavBinding for fragment_home_nav by locating eight views through an
 * id-to-slot table. It passes them to the parent constructor in that constructor's parameter
 * order. The instance carries only a dirty flag: construction sets it and schedules a pass, and
 * that pass clears it without touching any view.
 */
package com.welrolia.core.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.ads.bkplus_ads.core.custom.BkPlusBannerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welrolia.core.app.R;

/**
 * Binding for fragment_home_nav. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class FragmentHomeNavBindingImpl extends FragmentHomeNavBinding {
    /**
     * Slots 1 to 8 hold the named views, and slot 0 is reserved for the root, hence the count of 9
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.settingBtn, 1);
        sViewsWithIds.put(R.id.viewpagerMenu, 2);
        sViewsWithIds.put(R.id.frNativeAdsActivity, 3);
        sViewsWithIds.put(R.id.shimmerContainerNative1, 4);
        sViewsWithIds.put(R.id.flAdplaceholderActivity, 5);
        sViewsWithIds.put(R.id.viewAds, 6);
        sViewsWithIds.put(R.id.bannerContainer, 7);
        sViewsWithIds.put(R.id.btmNav, 8);
    }

    public FragmentHomeNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentHomeNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // viewAds, slot 6, is passed as a plain View, so any view type at that id satisfies the
        // cast. The other slots need their exact widget types.
        super(bindingComponent, root, 0
            , (BkPlusBannerView) bindings[7]
            , (BottomNavigationView) bindings[8]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ShimmerFrameLayout) bindings[4]
            , (View) bindings[6]
            , (ViewPager2) bindings[2]
            );
        // bindings[0] is the root; its layout tag is no longer needed once mapped.
        root.setTag(null);
        // Marks the root as owned by this binding for later lookups by view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because one pass covers the whole layout.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never reports a change.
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
