/*
 * Builds the home-menu binding from a view tree and runs the base class's dirty-flag cycle. The
 * static id table tells mapBindings which array slot each view belongs in. The private constructor
 * then hands those slots to the parent constructor, clears the marker tags and requests a first
 * rebind. The layout declares no variables or observable fields, so each bind pass only resets
 * mDirtyFlags.
 */
package com.welrolia.core.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolia.core.app.R;

public class FragmentHomeMenuBindingImpl extends FragmentHomeMenuBinding {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array: 25 entries for slots 2 to 26. Slots 0
     * and 1 are absent because the root and the shimmer container are found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wifi_password_manager, 2);
        sViewsWithIds.put(R.id.connected_wifi, 3);
        sViewsWithIds.put(R.id.img_network_type, 4);
        sViewsWithIds.put(R.id.tv_network_name, 5);
        sViewsWithIds.put(R.id.tv_network_status, 6);
        sViewsWithIds.put(R.id.speed_test_button, 7);
        sViewsWithIds.put(R.id.imgBatteryEmpty, 8);
        sViewsWithIds.put(R.id.lottie_new, 9);
        sViewsWithIds.put(R.id.container_wifi_speed, 10);
        sViewsWithIds.put(R.id.semi_circle_view, 11);
        sViewsWithIds.put(R.id.dBmTextView, 12);
        sViewsWithIds.put(R.id.strength_text, 13);
        sViewsWithIds.put(R.id.fr_native_ads_activity, 14);
        sViewsWithIds.put(R.id.fl_adplaceholder_activity, 15);
        sViewsWithIds.put(R.id.home_scroll_view, 16);
        sViewsWithIds.put(R.id.wifi_list_button, 17);
        sViewsWithIds.put(R.id.show_password_button, 18);
        sViewsWithIds.put(R.id.password_generator_button, 19);
        sViewsWithIds.put(R.id.scan_wifi_button, 20);
        sViewsWithIds.put(R.id.battery_infor_button, 21);
        sViewsWithIds.put(R.id.data_useage_button, 22);
        sViewsWithIds.put(R.id.hotspot_button, 23);
        sViewsWithIds.put(R.id.live_location_button, 24);
        sViewsWithIds.put(R.id.device_information_button, 25);
        sViewsWithIds.put(R.id.connected_device_button, 26);
    }
    /**
     * Holds the layout's root LinearLayout from slot 0. No public field exposes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 27 slots. That is one slot for the
        // root plus one for each of the 26 public view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since no observable objects are tracked. Each cast
        // must match the view type at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.welrolia.core.app.ui.custom.SemiCircleView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, which leaves setTag free
        // for app code.
        this.mboundView0.setTag(null);
        // Same reason as above: slot 1 was located by tag, so that tag is reset once it is
        // resolved.
        this.shimmerContainerNative1.setTag(null);
        // Stores this binding on the root view, so later lookups on the same view return this
        // instance.
        setRootTag(root);
        // Sets the first dirty bit and schedules a bind pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is also read and cleared in hasPendingBindings and executeBindings, so each
        // access holds the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings through the base class and does not run it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value and the 0x1
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to assign, so the method stores nothing and returns true for
        // whatever variableId it receives.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, no change notification can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions need evaluating. Clearing the flags under the lock is the whole bind
        // pass, and it makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. Field initializers run right after the super call, so the
     * constructor's invalidateAll then replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
