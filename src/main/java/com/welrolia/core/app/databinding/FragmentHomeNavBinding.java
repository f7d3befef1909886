/*
 * Connects the fragment_home_nav layout to typed view references. These are a banner view, a
 * BottomNavigationView, a settings image, a ViewPager2 for the menu pages, a plain View called
 * viewAds, and a native-ad frame, row and shimmer container. Each inflate and bind overload
 * delegates to ViewDataBinding with R.layout.fragment_home_nav. The concrete subclass it creates
 * supplies the views to the protected constructor.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ads.bkplus_ads.core.custom.BkPlusBannerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welrolia.core.app.R;

public abstract class FragmentHomeNavBinding extends ViewDataBinding {
  @NonNull
  public final BkPlusBannerView bannerContainer;

  @NonNull
  public final BottomNavigationView btmNav;

  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final LinearLayout frNativeAdsActivity;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  /**
   * Declared as a plain View, so callers can only use generic View members on it without a cast.
   */
  @NonNull
  public final View viewAds;

  @NonNull
  public final ViewPager2 viewpagerMenu;

  /**
   * Arguments are positional. Swapping two of the same type, such as bannerContainer and another
   * view, would compile but mix up the references.
   */
  protected FragmentHomeNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BkPlusBannerView bannerContainer, BottomNavigationView btmNav,
      FrameLayout flAdplaceholderActivity, LinearLayout frNativeAdsActivity,
      ImageView settingBtn, ShimmerFrameLayout shimmerContainerNative1, View viewAds,
      ViewPager2 viewpagerMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.btmNav = btmNav;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.settingBtn = settingBtn;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.viewAds = viewAds;
    this.viewpagerMenu = viewpagerMenu;
  }

  @NonNull
  public static FragmentHomeNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so the four-argument form runs without a
    // component from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the root's layout parameters come from root unless attachToRoot is true, in which case
    // the view is also added to it.
    return ViewDataBinding.<FragmentHomeNavBinding>inflateInternal(inflater, R.layout.fragment_home_nav, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached and without parent layout parameters; the caller places it.
    return ViewDataBinding.<FragmentHomeNavBinding>inflateInternal(inflater, R.layout.fragment_home_nav, null, false, component);
  }

  public static FragmentHomeNavBinding bind(@NonNull View view) {
    // Uses the default component to look up or create the binding for a view already inflated from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from fragment_home_nav; the cast narrows the base-class result.
    return (FragmentHomeNavBinding)bind(component, view, R.layout.fragment_home_nav);
  }
}
