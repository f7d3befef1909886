/*
 * Gives typed access to the views of the fragment_wifi_list layout: a toolbar with a back image
 * and title, the list, a loading area with a SpinKit spinner, a banner view and two sets of native
 * ad containers, large and small, each with its own shimmer placeholder. A static inflate method
 * builds the tree from the layout, or bind wraps a tree that already exists. The protected
 * constructor stores each view once in a final field. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.bkplus_ads.core.custom.BkPlusBannerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.welrolia.core.app.R;

@SuppressWarnings("unchecked")
public abstract class FragmentWifiListBinding extends ViewDataBinding {
  /**
   * Typed as the ad library's BkPlusBannerView, so banner behavior is reached through that class
   * rather than a plain container.
   */
  @NonNull
  public final BkPlusBannerView bannerContainer;

  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  /**
   * Pairs with frNativeAdsActivitySmall and shimmerContainerNativeSmall as a second, smaller ad
   * slot beside the main one.
   */
  @NonNull
  public final FrameLayout flAdplaceholderActivitySmall;

  @NonNull
  public final LinearLayout frNativeAdsActivity;

  @NonNull
  public final LinearLayout frNativeAdsActivitySmall;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayoutCompat lnToolBar;

  /**
   * Holds a LinearLayout, not a ProgressBar, so progress methods are unavailable; showing or
   * hiding it works through visibility, and spinKit is the animated child type available here.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView rcyWife;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNativeSmall;

  /**
   * A SpinKitView from the spinkit library, which draws its own loading animation.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the binding component, root view and local field count for ViewDataBinding, then
   * thirteen views in alphabetical order of their field names. Each is assigned once and never
   * replaced.
   */
  protected FragmentWifiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BkPlusBannerView bannerContainer, FrameLayout flAdplaceholderActivity,
      FrameLayout flAdplaceholderActivitySmall, LinearLayout frNativeAdsActivity,
      LinearLayout frNativeAdsActivitySmall, ImageView imgBack, LinearLayoutCompat lnToolBar,
      LinearLayout progressBar, RecyclerView rcyWife,
      ShimmerFrameLayout shimmerContainerNative1, ShimmerFrameLayout shimmerContainerNativeSmall,
      SpinKitView spinKit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.flAdplaceholderActivitySmall = flAdplaceholderActivitySmall;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.frNativeAdsActivitySmall = frNativeAdsActivitySmall;
    this.imgBack = imgBack;
    this.lnToolBar = lnToolBar;
    this.progressBar = progressBar;
    this.rcyWife = rcyWife;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.shimmerContainerNativeSmall = shimmerContainerNativeSmall;
    this.spinKit = spinKit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the returned root view is already a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wifi_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wifi_list, null, false, component);
  }

  public static FragmentWifiListBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_wifi_list, because the cast narrows the binding returned
    // for that layout id to this type.
    return (FragmentWifiListBinding)bind(component, view, R.layout.fragment_wifi_list);
  }
}
