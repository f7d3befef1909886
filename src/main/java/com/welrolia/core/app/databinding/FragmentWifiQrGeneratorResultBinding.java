/*
 * Exposes the views of the fragment_wifi_qr_generator_result layout as fifteen public final
 * fields, and offers static ways to create a binding for that layout. inflate builds the view tree
 * from the layout resource through ViewDataBinding with the default binding component. bind wraps
 * a tree that is already inflated. In both paths a concrete subclass fills every field through the
 * protected constructor, and the fields stay fixed after that. No variables are declared, so
 * callers set text, images and listeners on the views themselves.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

public abstract class FragmentWifiQrGeneratorResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdPlaceholderWifiTimer;

  @NonNull
  public final LinearLayout frNativeAdsWifiTimer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView imgHome;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final LinearLayout lnSave;

  @NonNull
  public final LinearLayout lnShare;

  @NonNull
  public final RecyclerView rcyColor;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative2;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvTitleWifiName;

  @NonNull
  public final TextView tvTitleWifiPassword;

  @NonNull
  public final TextView tvTitleWifiSecurity;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiPassword;

  /**
   * Parameters follow field order rather than slot order. The subclass passes slot 15 first as
   * flAdPlaceholderWifiTimer and slot 1 third as imgBack. Note that imgHome is typed TextView
   * here, so the view with that id must be a TextView. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentWifiQrGeneratorResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAdPlaceholderWifiTimer, LinearLayout frNativeAdsWifiTimer,
      ImageView imgBack, TextView imgHome, ImageView imgQrcode, LinearLayout lnSave,
      LinearLayout lnShare, RecyclerView rcyColor, ShimmerFrameLayout shimmerContainerNative2,
      TextView tvSecurity, TextView tvTitleWifiName, TextView tvTitleWifiPassword,
      TextView tvTitleWifiSecurity, TextView tvWifiName, TextView tvWifiPassword) {
    // The base class stores the root and component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceholderWifiTimer = flAdPlaceholderWifiTimer;
    this.frNativeAdsWifiTimer = frNativeAdsWifiTimer;
    this.imgBack = imgBack;
    this.imgHome = imgHome;
    this.imgQrcode = imgQrcode;
    this.lnSave = lnSave;
    this.lnShare = lnShare;
    this.rcyColor = rcyColor;
    this.shimmerContainerNative2 = shimmerContainerNative2;
    this.tvSecurity = tvSecurity;
    this.tvTitleWifiName = tvTitleWifiName;
    this.tvTitleWifiPassword = tvTitleWifiPassword;
    this.tvTitleWifiSecurity = tvTitleWifiSecurity;
    this.tvWifiName = tvWifiName;
    this.tvWifiPassword = tvWifiPassword;
  }

  @NonNull
  public static FragmentWifiQrGeneratorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_wifi_qr_generator_result. If attachToRoot is true, the tree is added to
    // root. Otherwise root, when not null, only supplies layout parameters for the top element.
    return ViewDataBinding.<FragmentWifiQrGeneratorResultBinding>inflateInternal(inflater, R.layout.fragment_wifi_qr_generator_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWifiQrGeneratorResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the top element's XML layout parameters are ignored and the view
    // comes back unattached. The caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated fragment_wifi_qr_generator_result layout.
   */
  public static FragmentWifiQrGeneratorResultBinding bind(@NonNull View view) {
    // Builds a binding over an existing tree with the same default component that inflate uses.
    // The cast narrows the base result to this type.
    return (FragmentWifiQrGeneratorResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wifi_qr_generator_result);
  }
}
