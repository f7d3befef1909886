/*
 * Exposes the views of the fragment_wifi_qr_generator layout as public final fields, and offers
 * static ways to build a binding for that layout. The inflate overloads inflate the layout through
 * ViewDataBinding with the default binding component. bind wraps a view tree that is already
 * inflated. Either way, a concrete subclass fills every field through the protected constructor,
 * and the fields never change afterwards. The class declares no variables, so callers work with
 * the views directly.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

public abstract class FragmentWifiQrGeneratorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCreateQrCode;

  @NonNull
  public final AppCompatButton btnNone;

  @NonNull
  public final AppCompatButton btnWEP;

  @NonNull
  public final AppCompatButton btnWPA;

  @NonNull
  public final EditText edtWifiName;

  @NonNull
  public final EditText edtWifiPassword;

  @NonNull
  public final FrameLayout flAdPlaceholderWifiTimer;

  @NonNull
  public final LinearLayout frNativeAdsWifiTimer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative2;

  @NonNull
  public final TextView tvTitleWifiName;

  @NonNull
  public final TextView tvTitleWifiPassword;

  /**
   * Parameters come in field order, not in the layout's slot order, so the subclass has to reorder
   * its slots to match. For example, it passes slot 9 first as btnCreateQrCode and slot 1 ninth as
   * imgBack. _localFieldCount is the number of observable fields the subclass tracks, and the
   * shown subclass passes 0.
   */
  protected FragmentWifiQrGeneratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCreateQrCode, AppCompatButton btnNone,
      AppCompatButton btnWEP, AppCompatButton btnWPA, EditText edtWifiName,
      EditText edtWifiPassword, FrameLayout flAdPlaceholderWifiTimer,
      LinearLayout frNativeAdsWifiTimer, ImageView imgBack,
      ShimmerFrameLayout shimmerContainerNative2, TextView tvTitleWifiName,
      TextView tvTitleWifiPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateQrCode = btnCreateQrCode;
    this.btnNone = btnNone;
    this.btnWEP = btnWEP;
    this.btnWPA = btnWPA;
    this.edtWifiName = edtWifiName;
    this.edtWifiPassword = edtWifiPassword;
    this.flAdPlaceholderWifiTimer = flAdPlaceholderWifiTimer;
    this.frNativeAdsWifiTimer = frNativeAdsWifiTimer;
    this.imgBack = imgBack;
    this.shimmerContainerNative2 = shimmerContainerNative2;
    this.tvTitleWifiName = tvTitleWifiName;
    this.tvTitleWifiPassword = tvTitleWifiPassword;
  }

  @NonNull
  public static FragmentWifiQrGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the layout is added to root. Otherwise root only supplies layout
    // parameters for the top element. The default component is used, so the binding made here
    // matches one made through bind.
    return ViewDataBinding.<FragmentWifiQrGeneratorBinding>inflateInternal(inflater, R.layout.fragment_wifi_qr_generator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWifiQrGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the top element's XML layout parameters and returns
    // the view unattached. The caller must add binding.getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated fragment_wifi_qr_generator layout.
   */
  public static FragmentWifiQrGeneratorBinding bind(@NonNull View view) {
    // Returns the binding for a view tree inflated elsewhere, using the same default component as
    // inflate. The cast narrows the base class result to this type.
    return (FragmentWifiQrGeneratorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wifi_qr_generator);
  }
}
