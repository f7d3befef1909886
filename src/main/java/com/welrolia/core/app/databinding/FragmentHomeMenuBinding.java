/*
 * Connects the fragment_home_menu layout to typed view references. These are a grid of CardView
 * buttons, a Wi-Fi status row with network image, name and status texts, a speed section with a
 * SemiCircleView gauge and dBm and strength texts, a Lottie animation, a scroll view and a
 * native-ad group. FragmentHomeMenuBindingImpl is the concrete class: it collects the views into a
 * 27-slot array and passes them to the protected constructor. The static inflate and bind
 * overloads all lead to ViewDataBinding with R.layout.fragment_home_menu.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;
import com.welrolia.core.app.ui.custom.SemiCircleView;

public abstract class FragmentHomeMenuBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 21 of its bindings array, the slot keyed by
   * R.id.battery_infor_button.
   */
  @NonNull
  public final CardView batteryInforButton;

  @NonNull
  public final CardView connectedDeviceButton;

  @NonNull
  public final RelativeLayout connectedWifi;

  @NonNull
  public final ConstraintLayout containerWifiSpeed;

  @NonNull
  public final TextView dBmTextView;

  @NonNull
  public final CardView dataUseageButton;

  @NonNull
  public final CardView deviceInformationButton;

  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final LinearLayout frNativeAdsActivity;

  @NonNull
  public final ScrollView homeScrollView;

  @NonNull
  public final CardView hotspotButton;

  @NonNull
  public final ImageView imgBatteryEmpty;

  @NonNull
  public final ImageView imgNetworkType;

  @NonNull
  public final CardView liveLocationButton;

  @NonNull
  public final LottieAnimationView lottieNew;

  @NonNull
  public final CardView passwordGeneratorButton;

  @NonNull
  public final CardView scanWifiButton;

  /**
   * Typed as the app's own SemiCircleView, so app code can use that class's members without a
   * cast.
   */
  @NonNull
  public final SemiCircleView semiCircleView;

  /**
   * Unlike every other field, this comes from slot 1, which the subclass reaches through a view
   * tag and not through its id table.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final CardView showPasswordButton;

  /**
   * The only "Button" field typed as a LinearLayout and not a CardView, so CardView calls do not
   * apply to it.
   */
  @NonNull
  public final LinearLayout speedTestButton;

  @NonNull
  public final TextView strengthText;

  @NonNull
  public final TextView tvNetworkName;

  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final CardView wifiListButton;

  @NonNull
  public final TextView wifiPasswordManager;

  /**
   * The subclass passes its array entries in exactly this parameter order. For example, the first
   * argument is bindings[21] and the last is bindings[2], which become batteryInforButton and
   * wifiPasswordManager. Adding or reordering a view means changing the two classes together.
   */
  protected FragmentHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView batteryInforButton, CardView connectedDeviceButton, RelativeLayout connectedWifi,
      ConstraintLayout containerWifiSpeed, TextView dBmTextView, CardView dataUseageButton,
      CardView deviceInformationButton, FrameLayout flAdplaceholderActivity,
      LinearLayout frNativeAdsActivity, ScrollView homeScrollView, CardView hotspotButton,
      ImageView imgBatteryEmpty, ImageView imgNetworkType, CardView liveLocationButton,
      LottieAnimationView lottieNew, CardView passwordGeneratorButton, CardView scanWifiButton,
      SemiCircleView semiCircleView, ShimmerFrameLayout shimmerContainerNative1,
      CardView showPasswordButton, LinearLayout speedTestButton, TextView strengthText,
      TextView tvNetworkName, TextView tvNetworkStatus, CardView wifiListButton,
      TextView wifiPasswordManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryInforButton = batteryInforButton;
    this.connectedDeviceButton = connectedDeviceButton;
    this.connectedWifi = connectedWifi;
    this.containerWifiSpeed = containerWifiSpeed;
    this.dBmTextView = dBmTextView;
    this.dataUseageButton = dataUseageButton;
    this.deviceInformationButton = deviceInformationButton;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.homeScrollView = homeScrollView;
    this.hotspotButton = hotspotButton;
    this.imgBatteryEmpty = imgBatteryEmpty;
    this.imgNetworkType = imgNetworkType;
    this.liveLocationButton = liveLocationButton;
    this.lottieNew = lottieNew;
    this.passwordGeneratorButton = passwordGeneratorButton;
    this.scanWifiButton = scanWifiButton;
    this.semiCircleView = semiCircleView;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.showPasswordButton = showPasswordButton;
    this.speedTestButton = speedTestButton;
    this.strengthText = strengthText;
    this.tvNetworkName = tvNetworkName;
    this.tvNetworkStatus = tvNetworkStatus;
    this.wifiListButton = wifiListButton;
    this.wifiPasswordManager = wifiPasswordManager;
  }

  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the result is an instance of the concrete subclass,
    // typed as this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root view.
    return ViewDataBinding.<FragmentHomeMenuBinding>inflateInternal(inflater, R.layout.fragment_home_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the parentless overload below, which inflates with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root has no parent, so it must be added to a container before it can be shown.
    return ViewDataBinding.<FragmentHomeMenuBinding>inflateInternal(inflater, R.layout.fragment_home_menu, null, false, component);
  }

  public static FragmentHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from fragment_home_menu; the
    // cast narrows the result.
    return (FragmentHomeMenuBinding)bind(component, view, R.layout.fragment_home_menu);
  }
}
