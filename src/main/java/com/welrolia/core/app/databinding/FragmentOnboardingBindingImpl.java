/*
 * Concrete binding for fragment_onboarding that finds its four views by id, hands them to the
 * parent's fields and keeps a one-bit dirty state. Construction maps the view tree into a
 * five-slot array, casts each slot to its view type, tags the root and marks the binding dirty.
 * The library's later call to executeBindings only resets the flag, so this class never writes to
 * the views.
 */
package com.welrolia.core.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.welrolia.core.app.ui.custom.IndicatorViewBanner;
import com.welrolia.core.app.R;

/**
 * Binding for fragment_onboarding. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding {
    /**
     * Slot numbers follow the id order here, not the field order of the super call:
     * viewpagerOnboard is slot 1 but the last constructor argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewpagerOnboard, 1);
        sViewsWithIds.put(R.id.IndicatorViewBanner, 2);
        sViewsWithIds.put(R.id.continueButton, 3);
        sViewsWithIds.put(R.id.getStartedButton, 4);
    }

    public FragmentOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slot 0 for the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IndicatorViewBanner) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (ViewPager2) bindings[1]
            );
        // bindings[0] is the root; its layout tag is no longer needed once mapped.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used. During construction this replaces the initial all-ones value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and true again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
