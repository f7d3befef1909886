/*
 * Connects the fragment_live_location layout to typed view references. These are a banner view, a
 * toolbar with a back image, a FragmentContainerView named map, a plain View called viewAds, and a
 * native-ad placeholder frame, row and shimmer container. The inflate and bind overloads all call
 * ViewDataBinding with R.layout.fragment_live_location. The subclass it creates fills these fields
 * through the protected constructor.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ads.bkplus_ads.core.custom.BkPlusBannerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

public abstract class FragmentLiveLocationBinding extends ViewDataBinding {
  @NonNull
  public final BkPlusBannerView bannerContainer;

  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final LinearLayout frNativeAdsActivity;

  @NonNull
  public final ImageView icBack;

  /**
   * A FragmentContainerView only hosts a child fragment. Code that needs that fragment finds it
   * through the FragmentManager, not through this field.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final View viewAds;

  /**
   * Each argument is stored unchanged in the matching final field, and _localFieldCount goes to
   * the base class to size its observable-field tracking.
   */
  protected FragmentLiveLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BkPlusBannerView bannerContainer, FrameLayout flAdplaceholderActivity,
      LinearLayout frNativeAdsActivity, ImageView icBack, FragmentContainerView map,
      ShimmerFrameLayout shimmerContainerNative1, RelativeLayout toolbar, View viewAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.icBack = icBack;
    this.map = map;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.toolbar = toolbar;
    this.viewAds = viewAds;
  }

  @NonNull
  public static FragmentLiveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root view to root during inflation; false keeps it detached but
    // sized with root's layout parameters.
    return ViewDataBinding.<FragmentLiveLocationBinding>inflateInternal(inflater, R.layout.fragment_live_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root has no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentLiveLocationBinding>inflateInternal(inflater, R.layout.fragment_live_location, null, false, component);
  }

  public static FragmentLiveLocationBinding bind(@NonNull View view) {
    // Applies the default component when wrapping a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works for a view inflated from fragment_live_location; the cast turns the base-class result
    // into this binding type.
    return (FragmentLiveLocationBinding)bind(component, view, R.layout.fragment_live_location);
  }
}
