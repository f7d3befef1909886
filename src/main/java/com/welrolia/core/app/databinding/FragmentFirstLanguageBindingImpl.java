/*
 * Connects fragment_first_language's inflated tree to the thirteen typed view fields of
 * FragmentFirstLanguageBinding. mapBindings walks the tree into a fourteen-slot array using the id
 * table. The private constructor then casts each slot to the type its parameter expects. No
 * expressions are bound, so the only state is a dirty flag set on construction and cleared in
 * executeBindings.
 */
package com.welrolia.core.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.bkplus_ads.core.custom.BkPlusBannerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.welrolia.core.app.R;

/**
 * Binding for fragment_first_language. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class FragmentFirstLanguageBindingImpl extends FragmentFirstLanguageBinding {
    /**
     * Thirteen ids take slots 1 to 13, and the root takes slot 0. Adding a view needs a new slot
     * here, a larger count in the constructor and a matching argument below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.containerMain, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
        sViewsWithIds.put(R.id.languageSettingRcv, 4);
        sViewsWithIds.put(R.id.frNativeAdsActivitySmall, 5);
        sViewsWithIds.put(R.id.shimmerContainerNativeSmall, 6);
        sViewsWithIds.put(R.id.flAdplaceholderActivitySmall, 7);
        sViewsWithIds.put(R.id.frNativeAdsActivity, 8);
        sViewsWithIds.put(R.id.shimmerContainerNative1, 9);
        sViewsWithIds.put(R.id.flAdplaceholderActivity, 10);
        sViewsWithIds.put(R.id.bannerContainer, 11);
        sViewsWithIds.put(R.id.layoutWait, 12);
        sViewsWithIds.put(R.id.percentText, 13);
    }

    public FragmentFirstLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentFirstLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views alphabetically by field name, not in slot order, so the
        // indices jump. bannerContainer, slot 11, comes first and title, slot 2, comes last. Each
        // cast type must match the view the layout has at that id, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (BkPlusBannerView) bindings[11]
            , (MaterialButton) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (ShimmerFrameLayout) bindings[9]
            , (ShimmerFrameLayout) bindings[6]
            , (AppCompatTextView) bindings[2]
            );
        // bindings[0] is the root; its layout tag is no longer needed once mapped.
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a pass. Until that pass runs, hasPendingBindings reports
        // true.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so the id is not checked and true is returned for all of them.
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
