/*
 * Declares the four views of fragment_wifi_location as final public fields and offers static
 * factories that build a binding by inflating that layout or by wrapping a view that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. That overload
 * calls ViewDataBinding.inflateInternal or bind with R.layout.fragment_wifi_location. The
 * protected constructor is the only place the fields are set, so a subclass must supply all four
 * views there.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ads.bkplus_ads.core.custom.BkPlusBannerView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolia.core.app.R;

/**
 * Binding for R.layout.fragment_wifi_location.
 */
public abstract class FragmentWifiLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final RecyclerView rvWifiLocation;

  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final BkPlusBannerView bannerContainer;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The views are
   * stored in the order the fields are declared.
   */
  protected FragmentWifiLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, RecyclerView rvWifiLocation, MaterialButton btnConnect, BkPlusBannerView bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.rvWifiLocation = rvWifiLocation;
    this.btnConnect = btnConnect;
    this.bannerContainer = bannerContainer;
  }

  @NonNull
  public static FragmentWifiLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, and a null root is allowed.
    return ViewDataBinding.<FragmentWifiLocationBinding>inflateInternal(inflater, R.layout.fragment_wifi_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no layout
    // parameters from a container until the caller adds it to one.
    return ViewDataBinding.<FragmentWifiLocationBinding>inflateInternal(inflater, R.layout.fragment_wifi_location, null, false, component);
  }

  public static FragmentWifiLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_wifi_location layout
    // for the binding to match.
    return (FragmentWifiLocationBinding)bind(component, view, R.layout.fragment_wifi_location);
  }
}
