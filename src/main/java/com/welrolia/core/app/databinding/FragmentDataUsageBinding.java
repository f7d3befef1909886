/*
 * Holds typed references to the six views of fragment_data_usage and offers inflate and bind entry
 * points. Each non-deprecated overload fills in DataBindingUtil's default component and forwards
 * to a deprecated twin that takes the component explicitly. Those twins call ViewDataBinding's
 * shared inflate or bind, which builds the concrete subclass. The constructor only stores the
 * views the subclass located.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ads.bkplus_ads.core.custom.BkPlusBannerView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolia.core.app.R;

/**
 * Binding for R.layout.fragment_data_usage.
 */
public abstract class FragmentDataUsageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final LinearLayout frNativeAds;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final RecyclerView rvDataUsage;

  @NonNull
  public final BkPlusBannerView bannerContainer;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed. It supplies the views
   * in this parameter order.
   */
  protected FragmentDataUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, LinearLayout frNativeAds, ShimmerFrameLayout shimmerContainerNative, FrameLayout flAdPlaceholder, RecyclerView rvDataUsage, BkPlusBannerView bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.frNativeAds = frNativeAds;
    this.shimmerContainerNative = shimmerContainerNative;
    this.flAdPlaceholder = flAdPlaceholder;
    this.rvDataUsage = rvDataUsage;
    this.bannerContainer = bannerContainer;
  }

  @NonNull
  public static FragmentDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result matches what DataBindingUtil would
    // create.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overload above still calls this, so this method carries the actual
    // inflate.
    return ViewDataBinding.<FragmentDataUsageBinding>inflateInternal(inflater, R.layout.fragment_data_usage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and attachToRoot false, through the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDataUsageBinding>inflateInternal(inflater, R.layout.fragment_data_usage, null, false, component);
  }

  /**
   * The view must already be inflated from fragment_data_usage, because the cast in the
   * two-argument form relies on that.
   */
  public static FragmentDataUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataUsageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDataUsageBinding)bind(component, view, R.layout.fragment_data_usage);
  }
}
