/*
 * Binds the twenty-four id-tagged views of fragment_test_result, which cover the header, the three
 * ping, download and upload rows, the slider, the ad slot and the test-again button, to typed
 * fields of FragmentTestResultBinding. The layout has no expressions. The public constructor asks
 * mapBindings for a 25-slot array. The private constructor casts every slot into the superclass,
 * sets the root tag to this binding and calls invalidateAll. invalidateAll marks the dirty flag
 * and requests a rebind. executeBindings only clears the flag, and hasPendingBindings reads it.
 * The flag is accessed only under the instance lock.
 */
package com.welrolia.core.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.slider.Slider;
import com.welrolia.core.app.R;

/**
 * Binding for fragment_test_result. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class FragmentTestResultBindingImpl extends FragmentTestResultBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The number after each id is its array slot. rltHeader is slot 1 and buttonTestAgain slot
        // 24, and slot 0 for the root brings the total to 25.
        sViewsWithIds.put(R.id.rltHeader, 1);
        sViewsWithIds.put(R.id.imgHome, 2);
        sViewsWithIds.put(R.id.tvSignalStrength, 3);
        sViewsWithIds.put(R.id.tvLevel, 4);
        sViewsWithIds.put(R.id.slider, 5);
        sViewsWithIds.put(R.id.layoutPing, 6);
        sViewsWithIds.put(R.id.icPing, 7);
        sViewsWithIds.put(R.id.textPing, 8);
        sViewsWithIds.put(R.id.countPing, 9);
        sViewsWithIds.put(R.id.layoutDownload, 10);
        sViewsWithIds.put(R.id.icDownload, 11);
        sViewsWithIds.put(R.id.textDownload, 12);
        sViewsWithIds.put(R.id.countDownload, 13);
        sViewsWithIds.put(R.id.textMbps, 14);
        // viewCenter is cast as a plain View, so whatever view type the layout uses for it fits.
        sViewsWithIds.put(R.id.viewCenter, 15);
        sViewsWithIds.put(R.id.layoutUpload, 16);
        sViewsWithIds.put(R.id.icUpload, 17);
        sViewsWithIds.put(R.id.textUpload, 18);
        sViewsWithIds.put(R.id.countUpload, 19);
        sViewsWithIds.put(R.id.textMbps2, 20);
        sViewsWithIds.put(R.id.frNativeAdsActivity, 21);
        sViewsWithIds.put(R.id.shimmerContainerNative1, 22);
        sViewsWithIds.put(R.id.flAdplaceholderActivity, 23);
        sViewsWithIds.put(R.id.buttonTestAgain, 24);
    }

    public FragmentTestResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private FragmentTestResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order rather than slot order. Slot 24
        // (buttonTestAgain) is passed first, then slot 13 (countDownload), slot 9 and slot 19. A
        // slot passed in the wrong position, or a type mismatch in the layout, either assigns the
        // wrong view to a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[24]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (FrameLayout) bindings[23]
            , (LinearLayout) bindings[21]
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[17]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[10]
            , (RelativeLayout) bindings[6]
            , (ConstraintLayout) bindings[16]
            , (RelativeLayout) bindings[1]
            , (ShimmerFrameLayout) bindings[22]
            , (Slider) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[15]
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
            // Returns true after invalidateAll until executeBindings has run, with no included
            // bindings to consult.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything, because the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all a rebind does here, since no view depends on bound data.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initial all-ones value is replaced by 1 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
