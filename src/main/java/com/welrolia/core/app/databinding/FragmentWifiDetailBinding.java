/*
 * Gives typed access to the views of the fragment_wifi_detail layout: a grid of card buttons, the
 * speed test row, the network name, status and type, the dBm and strength texts over a semicircle
 * gauge, a Lottie animation, a scroll container and the native ad containers. A static inflate
 * method builds this tree from the layout, or bind wraps an existing one. Either way the protected
 * constructor stores each view once in a final field. The overloads without a component pass
 * DataBindingUtil's default component and forward to the deprecated overloads, which give the
 * layout id to ViewDataBinding.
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

@SuppressWarnings("unchecked")
public abstract class FragmentWifiDetailBinding extends ViewDataBinding {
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

  /**
   * The ScrollView that wraps the screen content, so scroll position can be read or reset through
   * it.
   */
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

  /**
   * A Lottie view, so animation playback is controlled through the LottieAnimationView API on this
   * field.
   */
  @NonNull
  public final LottieAnimationView lottieNew;

  /**
   * The project's own SemiCircleView, the same type the signal strength layout uses for its gauge.
   */
  @NonNull
  public final SemiCircleView semiCircleView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final CardView signalStrengthButton;

  /**
   * Typed as a LinearLayout although the other entry points here are CardViews, so card-specific
   * calls such as elevation setters are not available on it.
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
  public final CardView wifiLiveLocationButton;

  /**
   * A TextView used as an entry point, unlike the card buttons around it.
   */
  @NonNull
  public final TextView wifiPasswordManager;

  @NonNull
  public final CardView wifiQrShareButton;

  @NonNull
  public final CardView wifiTimerButton;

  /**
   * Takes the binding component, root view and local field count for ViewDataBinding, then
   * twenty-six views in alphabetical order of their field names. A new view in the layout needs
   * both a parameter and a matching field assignment here.
   */
  protected FragmentWifiDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView batteryInforButton, CardView connectedDeviceButton,
      RelativeLayout connectedWifi, ConstraintLayout containerWifiSpeed, TextView dBmTextView,
      CardView dataUseageButton, CardView deviceInformationButton,
      FrameLayout flAdplaceholderActivity, LinearLayout frNativeAdsActivity,
      ScrollView homeScrollView, CardView hotspotButton, ImageView imgBatteryEmpty,
      ImageView imgNetworkType, CardView liveLocationButton, LottieAnimationView lottieNew,
      SemiCircleView semiCircleView, ShimmerFrameLayout shimmerContainerNative1,
      CardView signalStrengthButton, LinearLayout speedTestButton, TextView strengthText,
      TextView tvNetworkName, TextView tvNetworkStatus, CardView wifiLiveLocationButton,
      TextView wifiPasswordManager, CardView wifiQrShareButton, CardView wifiTimerButton) {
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
    this.semiCircleView = semiCircleView;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.signalStrengthButton = signalStrengthButton;
    this.speedTestButton = speedTestButton;
    this.strengthText = strengthText;
    this.tvNetworkName = tvNetworkName;
    this.tvNetworkStatus = tvNetworkStatus;
    this.wifiLiveLocationButton = wifiLiveLocationButton;
    this.wifiPasswordManager = wifiPasswordManager;
    this.wifiQrShareButton = wifiQrShareButton;
    this.wifiTimerButton = wifiTimerButton;
  }

  @NonNull
  public static FragmentWifiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false, root only lends layout
    // parameters, and the scroll view tree stays detached until the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, and both name
    // R.layout.fragment_wifi_detail, so the views always come from that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wifi_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wifi_detail, null, false, component);
  }

  public static FragmentWifiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_wifi_detail. The cast narrows the library's result
    // for that layout id to this type.
    return (FragmentWifiDetailBinding)bind(component, view, R.layout.fragment_wifi_detail);
  }
}
