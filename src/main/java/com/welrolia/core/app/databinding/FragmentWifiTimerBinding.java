/*
 * Exposes the views of the fragment_wifi_timer layout as nine public final fields, and offers
 * static ways to build the binding. inflate creates the tree from the layout resource through
 * ViewDataBinding and the default component. bind wraps a tree that is already inflated. A
 * concrete subclass fills every field through the protected constructor, and the fields stay fixed
 * afterwards.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

public abstract class FragmentWifiTimerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdPlaceholderWifiTimer;

  @NonNull
  public final LinearLayout frNativeAdsWifiTimer;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative2;

  @NonNull
  public final FrameLayout timerContainer;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTimer;

  /**
   * Parameters are in field order, so the subclass reorders its slots to fit: slot 9 comes first
   * as flAdPlaceholderWifiTimer and slot 5 last as tvTimer. Two parameters are FrameLayout and
   * four are TextView, so swapped arguments of the same type still compile.
   */
  protected FragmentWifiTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdPlaceholderWifiTimer, LinearLayout frNativeAdsWifiTimer, ImageView icBack,
      ShimmerFrameLayout shimmerContainerNative2, FrameLayout timerContainer, TextView tvChooseTime,
      TextView tvStart, TextView tvStop, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceholderWifiTimer = flAdPlaceholderWifiTimer;
    this.frNativeAdsWifiTimer = frNativeAdsWifiTimer;
    this.icBack = icBack;
    this.shimmerContainerNative2 = shimmerContainerNative2;
    this.timerContainer = timerContainer;
    this.tvChooseTime = tvChooseTime;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static FragmentWifiTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root. Otherwise a non-null root only supplies
    // layout parameters for the top element.
    return ViewDataBinding.<FragmentWifiTimerBinding>inflateInternal(inflater, R.layout.fragment_wifi_timer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWifiTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the top element's XML layout parameters are dropped and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated fragment_wifi_timer layout.
   */
  public static FragmentWifiTimerBinding bind(@NonNull View view) {
    // Uses the same default component as inflate. The cast narrows the base result to this type.
    return (FragmentWifiTimerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wifi_timer);
  }
}
