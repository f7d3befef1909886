/*
 * Concrete binding for fragment_password_generator: it looks up eighteen views by id in one pass
 * over the view tree, casts them to their widget types and passes them to the parent's fields.
 * After construction the binding is tagged onto its root and marked dirty. requestRebind then
 * leads the library to call executeBindings, which only clears mDirtyFlags because there are no
 * variables to read. For the same reason setVariable has nothing to store and onFieldChange
 * nothing to observe.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

/**
 * Binding for fragment_password_generator. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class FragmentPasswordGeneratorBindingImpl extends FragmentPasswordGeneratorBinding {
    /**
     * Slot numbers follow the order of the ids, while the super call below picks slots by field.
     * For example, switchNumber is slot 9 but becomes the sixteenth constructor argument, after
     * switchLowerCase at slot 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.generatedPassword, 2);
        sViewsWithIds.put(R.id.copy, 3);
        sViewsWithIds.put(R.id.generate, 4);
        sViewsWithIds.put(R.id.minus, 5);
        sViewsWithIds.put(R.id.numChar, 6);
        sViewsWithIds.put(R.id.plus, 7);
        sViewsWithIds.put(R.id.layoutNumber, 8);
        sViewsWithIds.put(R.id.switchNumber, 9);
        sViewsWithIds.put(R.id.layoutSymbol, 10);
        sViewsWithIds.put(R.id.switchSymbol, 11);
        sViewsWithIds.put(R.id.layoutLowerCase, 12);
        sViewsWithIds.put(R.id.switchLowerCase, 13);
        sViewsWithIds.put(R.id.layoutUpperCase, 14);
        sViewsWithIds.put(R.id.switchUpperCase, 15);
        sViewsWithIds.put(R.id.frNativeAdsPasswordGenerator, 16);
        sViewsWithIds.put(R.id.shimmerContainerNative2, 17);
        sViewsWithIds.put(R.id.flAdPlaceholderPasswordGenerator, 18);
    }

    public FragmentPasswordGeneratorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is slot 0 for the root plus the eighteen ids above. mapBindings fills the array from
        // the tree, and sViewsWithIds gives each id its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private FragmentPasswordGeneratorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[18]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ShimmerFrameLayout) bindings[17]
            , (SwitchCompat) bindings[13]
            , (SwitchCompat) bindings[9]
            , (SwitchCompat) bindings[11]
            , (SwitchCompat) bindings[15]
            );
        // bindings[0] is the root; its layout tag is no longer needed once mapped.
        root.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings reports true until the first
        // executeBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings; setting the flag first means a check in
        // between already sees the pending state.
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
        // Stores nothing for any variableId and reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so no
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets every bit under the same lock invalidateAll uses, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
