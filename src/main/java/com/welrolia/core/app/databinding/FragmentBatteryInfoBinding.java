/*
 * Declares typed fields for fifteen views of the fragment_battery_info layout, plus static methods
 * to inflate or bind it. The views include text views, six plain View pins, a back image, a
 * FrameLayout and a shimmer container. The methods give the layout id and DataBindingUtil's
 * default component to ViewDataBinding, which builds the concrete subclass and returns it as this
 * type.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

public abstract class FragmentBatteryInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView capacityUnitText;

  @NonNull
  public final FrameLayout frNativeAdsActivity;

  @NonNull
  public final TextView healthyBattery;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView isPluggedText;

  /**
   * pin1 to pin6 are typed as plain View, so only View methods such as visibility or background
   * are reachable without a cast.
   */
  @NonNull
  public final View pin1;

  @NonNull
  public final View pin2;

  @NonNull
  public final View pin3;

  @NonNull
  public final View pin4;

  @NonNull
  public final View pin5;

  @NonNull
  public final View pin6;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so its shimmer methods are callable without
   * a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNativeTop;

  @NonNull
  public final TextView temperatureBattery;

  @NonNull
  public final TextView typeBattery;

  @NonNull
  public final TextView voltageBattery;

  /**
   * Called by the concrete subclass with all fifteen views already found by id. The arguments come
   * in alphabetical field order, and the subclass must pass them in that same order.
   */
  protected FragmentBatteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView capacityUnitText, FrameLayout frNativeAdsActivity, TextView healthyBattery,
      ImageView imgBack, TextView isPluggedText, View pin1, View pin2, View pin3, View pin4,
      View pin5, View pin6, ShimmerFrameLayout shimmerContainerNativeTop,
      TextView temperatureBattery, TextView typeBattery, TextView voltageBattery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capacityUnitText = capacityUnitText;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.healthyBattery = healthyBattery;
    this.imgBack = imgBack;
    this.isPluggedText = isPluggedText;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pin5 = pin5;
    this.pin6 = pin6;
    this.shimmerContainerNativeTop = shimmerContainerNativeTop;
    this.temperatureBattery = temperatureBattery;
    this.typeBattery = typeBattery;
    this.voltageBattery = voltageBattery;
  }

  @NonNull
  public static FragmentBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBatteryInfoBinding>inflateInternal(inflater, R.layout.fragment_battery_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a root that has no parent and no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated fragment_battery_info layout.
   */
  public static FragmentBatteryInfoBinding bind(@NonNull View view) {
    return (FragmentBatteryInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_battery_info);
  }
}
