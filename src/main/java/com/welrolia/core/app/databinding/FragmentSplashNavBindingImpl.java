/*
 * Links the seven id-tagged views of fragment_splash_nav to the typed fields of
 * FragmentSplashNavBinding, with no binding expressions. mapBindings fills an eight-slot array.
 * The private constructor casts the slots into the superclass, tags the root with this binding and
 * calls invalidateAll. invalidateAll sets the dirty flag to 1 and requests a rebind. The later
 * executeBindings call only sets the flag to 0, and hasPendingBindings reads it. All three methods
 * lock the instance around the flag.
 */
package com.welrolia.core.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.welrolia.core.app.R;

/**
 * Binding for fragment_splash_nav. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class FragmentSplashNavBindingImpl extends FragmentSplashNavBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the mapped array, so lottieAnimationView is slot 1 and
        // flAdplaceholderActivity slot 7. Slot 0 is the root, for 8 entries in all.
        sViewsWithIds.put(R.id.lottieAnimationView, 1);
        sViewsWithIds.put(R.id.appNameText, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.textContainAds, 4);
        sViewsWithIds.put(R.id.frNativeAdsActivity, 5);
        sViewsWithIds.put(R.id.shimmerContainerNative1, 6);
        sViewsWithIds.put(R.id.flAdplaceholderActivity, 7);
    }

    public FragmentSplashNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentSplashNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order: slot 2 (appNameText) comes first and
        // slot 1 comes fourth. Each cast must match that view's type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (ProgressBar) bindings[3]
            , (ShimmerFrameLayout) bindings[6]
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
            // Stays true from the constructor's invalidateAll until executeBindings clears the
            // flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored, since there are no layout variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first, but this is overwritten with 1 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
