/*
 * Declares the seven views of fragment_speed_test as final public fields and provides static
 * factories that build a binding either by inflating the layout or by wrapping a view that is
 * already inflated. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. That overload
 * calls ViewDataBinding.inflateInternal or bind with R.layout.fragment_speed_test. The protected
 * constructor is the only place the fields are assigned, so a subclass must supply every view when
 * it is created.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

/**
 * Binding for R.layout.fragment_speed_test: back, the three readings and the native ad slot.
 */
public abstract class FragmentSpeedTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final LinearLayout frNativeAdsActivity;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvUpload;

  /**
   * The views arrive in the same order as the fields are declared. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields; the subclass passes 0.
   */
  protected FragmentSpeedTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, FrameLayout flAdplaceholderActivity, LinearLayout frNativeAdsActivity,
      ShimmerFrameLayout shimmerContainerNative1, TextView tvDownload, TextView tvPing,
      TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.tvDownload = tvDownload;
    this.tvPing = tvPing;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, and a null root is allowed.
    return ViewDataBinding.<FragmentSpeedTestBinding>inflateInternal(inflater, R.layout.fragment_speed_test, root, attachToRoot, component);
  }

  public static FragmentSpeedTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeedTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_speed_test layout
    // for the binding to match.
    return (FragmentSpeedTestBinding)bind(component, view, R.layout.fragment_speed_test);
  }
}
