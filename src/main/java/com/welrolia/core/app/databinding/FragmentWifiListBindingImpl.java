/*
 * Connects the thirteen id-tagged views of fragment_wifi_list, which include the toolbar, two
 * native ad slots with their shimmers, the list, the banner and the loading indicator, to
 * FragmentWifiListBinding's typed fields. The layout has no expressions to evaluate. The public
 * constructor builds a 14-slot array with mapBindings. The private constructor casts the slots
 * into the superclass, sets the root tag to this binding and calls invalidateAll. invalidateAll
 * sets the dirty flag to 1 and requests a rebind, and executeBindings sets it back to 0. Every use
 * of the flag is synchronized on the binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.bkplus_ads.core.custom.BkPlusBannerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.welrolia.core.app.R;

/**
 * Binding for fragment_wifi_list. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class FragmentWifiListBindingImpl extends FragmentWifiListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are slots in the mapped array: lnToolBar is slot 1 and spinKit slot 13. Slot
        // 0 for the root makes 14 entries.
        sViewsWithIds.put(R.id.lnToolBar, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        // The small ad slot uses slots 4 to 6 and the full ad slot uses slots 8 to 10, so the two
        // sets of ids must stay distinct.
        sViewsWithIds.put(R.id.frNativeAdsActivitySmall, 4);
        sViewsWithIds.put(R.id.shimmerContainerNativeSmall, 5);
        sViewsWithIds.put(R.id.flAdplaceholderActivitySmall, 6);
        sViewsWithIds.put(R.id.rcyWife, 7);
        sViewsWithIds.put(R.id.frNativeAdsActivity, 8);
        sViewsWithIds.put(R.id.shimmerContainerNative1, 9);
        sViewsWithIds.put(R.id.flAdplaceholderActivity, 10);
        sViewsWithIds.put(R.id.bannerContainer, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.spinKit, 13);
    }

    public FragmentWifiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentWifiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order rather than slot order. Slot 11
        // (bannerContainer) is first and slot 3 (tvTitle) last. The two FrameLayout, two
        // LinearLayout and two ShimmerFrameLayout arguments have the same type, so swapping such a
        // pair compiles and runs but binds the wrong ad slot.
        super(bindingComponent, root, 0
            , (BkPlusBannerView) bindings[11]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayoutCompat) bindings[1]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[7]
            , (ShimmerFrameLayout) bindings[9]
            , (ShimmerFrameLayout) bindings[5]
            , (SpinKitView) bindings[13]
            , (TextView) bindings[3]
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
            // True from construction until executeBindings has run, and there are no included
            // bindings to check.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, because fragment_wifi_list declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed, so no field change marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, then becomes 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
