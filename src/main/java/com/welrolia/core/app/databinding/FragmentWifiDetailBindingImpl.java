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
        sViewsWithIds.put(R.id.wifiPasswordManager, 1);
        sViewsWithIds.put(R.id.connectedWifi, 2);
        sViewsWithIds.put(R.id.imgNetworkType, 3);
        sViewsWithIds.put(R.id.tvNetworkName, 4);
        sViewsWithIds.put(R.id.tvNetworkStatus, 5);
        sViewsWithIds.put(R.id.speedTestButton, 6);
        sViewsWithIds.put(R.id.lottieNew, 7);
        sViewsWithIds.put(R.id.imgBatteryEmpty, 8);
        sViewsWithIds.put(R.id.containerWifiSpeed, 9);
        sViewsWithIds.put(R.id.semiCircleView, 10);
        sViewsWithIds.put(R.id.dBmTextView, 11);
        sViewsWithIds.put(R.id.strengthText, 12);
        sViewsWithIds.put(R.id.frNativeAdsActivity, 13);
        sViewsWithIds.put(R.id.shimmerContainerNative1, 14);
        sViewsWithIds.put(R.id.flAdplaceholderActivity, 15);
        sViewsWithIds.put(R.id.homeScrollView, 16);
        sViewsWithIds.put(R.id.signalStrengthButton, 17);
        sViewsWithIds.put(R.id.wifiLiveLocationButton, 18);
        sViewsWithIds.put(R.id.wifiQrShareButton, 19);
        sViewsWithIds.put(R.id.wifiTimerButton, 20);
        sViewsWithIds.put(R.id.batteryInforButton, 21);
        sViewsWithIds.put(R.id.dataUseageButton, 22);
        sViewsWithIds.put(R.id.hotspotButton, 23);
        sViewsWithIds.put(R.id.liveLocationButton, 24);
        sViewsWithIds.put(R.id.deviceInformationButton, 25);
        sViewsWithIds.put(R.id.connectedDeviceButton, 26);
    }

    public FragmentWifiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private FragmentWifiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
