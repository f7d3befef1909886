/*
 * Binds the twenty-six id-tagged views of fragment_wifi_detail to typed fields of
 * FragmentWifiDetailBinding. These include the connected-network card, the signal gauge, the ad
 * slot, the scroll view and the feature buttons. No expressions are evaluated. The public
 * constructor has mapBindings fill a 27-slot array. The private constructor casts each slot into
 * the superclass, attaches this binding to the root and calls invalidateAll. That call marks the
 * dirty flag and requests a rebind. executeBindings only clears the flag, and hasPendingBindings
 * reports it. Reads and writes of the flag lock the instance.
 */
package com.welrolia.core.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.ui.custom.SemiCircleView;
import com.welrolia.core.app.R;

/**
 * Binding for fragment_wifi_detail. It evaluates no expressions, so a rebind only clears the dirty flag.
 */
public class FragmentWifiDetailBindingImpl extends FragmentWifiDetailBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the id's slot in the mapped array. wifi_password_manager is slot 1 and
        // connected_device_button slot 26, and with slot 0 for the root that makes 27 entries.
        sViewsWithIds.put(R.id.wifi_password_manager, 1);
        sViewsWithIds.put(R.id.connected_wifi, 2);
        sViewsWithIds.put(R.id.img_network_type, 3);
        sViewsWithIds.put(R.id.tv_network_name, 4);
        sViewsWithIds.put(R.id.tv_network_status, 5);
        sViewsWithIds.put(R.id.speed_test_button, 6);
        sViewsWithIds.put(R.id.lottie_new, 7);
        sViewsWithIds.put(R.id.imgBatteryEmpty, 8);
        sViewsWithIds.put(R.id.container_wifi_speed, 9);
        sViewsWithIds.put(R.id.semi_circle_view, 10);
        sViewsWithIds.put(R.id.dBmTextView, 11);
        sViewsWithIds.put(R.id.strength_text, 12);
        sViewsWithIds.put(R.id.fr_native_ads_activity, 13);
        sViewsWithIds.put(R.id.shimmer_container_native_1, 14);
        sViewsWithIds.put(R.id.fl_adplaceholder_activity, 15);
        sViewsWithIds.put(R.id.home_scroll_view, 16);
        sViewsWithIds.put(R.id.signal_strength_button, 17);
        sViewsWithIds.put(R.id.wifi_live_location_button, 18);
        sViewsWithIds.put(R.id.wifi_qr_share_button, 19);
        sViewsWithIds.put(R.id.wifi_timer_button, 20);
        sViewsWithIds.put(R.id.battery_infor_button, 21);
        sViewsWithIds.put(R.id.data_useage_button, 22);
        sViewsWithIds.put(R.id.hotspot_button, 23);
        sViewsWithIds.put(R.id.live_location_button, 24);
        sViewsWithIds.put(R.id.device_information_button, 25);
        sViewsWithIds.put(R.id.connected_device_button, 26);
    }

    public FragmentWifiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private FragmentWifiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. Slot 21
        // (battery_infor_button) comes first, slot 26 second and slot 1 (wifi_password_manager)
        // near the end.
        super(bindingComponent, root, 0
            , (CardView) bindings[21]
            , (CardView) bindings[26]
            , (RelativeLayout) bindings[2]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[11]
            , (CardView) bindings[22]
            , (CardView) bindings[25]
            , (FrameLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (ScrollView) bindings[16]
            , (CardView) bindings[23]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (CardView) bindings[24]
            , (LottieAnimationView) bindings[7]
            , (SemiCircleView) bindings[10]
            , (ShimmerFrameLayout) bindings[14]
            , (CardView) bindings[17]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (CardView) bindings[18]
            , (TextView) bindings[1]
            , (CardView) bindings[19]
            , (CardView) bindings[20]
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
            // Returns true from invalidateAll until executeBindings has run. No included bindings
            // exist whose state would also count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire rebind, because no view depends on data.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initial all-ones value is replaced by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
