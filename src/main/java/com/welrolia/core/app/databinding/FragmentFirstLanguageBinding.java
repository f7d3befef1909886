/*
 * Connects the fragment_first_language layout to typed view references: a banner view, a next
 * button, a title, a language RecyclerView, a wait panel with a percentage text, and two native-ad
 * groups. Each ad group has a placeholder frame, a LinearLayout row and a shimmer container, in a
 * full-size and a small variant. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.fragment_first_language. The concrete subclass that ViewDataBinding creates passes the
 * views to the protected constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.bkplus_ads.core.custom.BkPlusBannerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.welrolia.core.app.R;

public abstract class FragmentFirstLanguageBinding extends ViewDataBinding {
  @NonNull
  public final BkPlusBannerView bannerContainer;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final FrameLayout flAdplaceholderActivitySmall;

  /**
   * Pairs with flAdplaceholderActivity and shimmerContainerNative1 as the full-size ad group; the
   * fields ending in Small form the second group.
   */
  @NonNull
  public final LinearLayout frNativeAdsActivity;

  @NonNull
  public final LinearLayout frNativeAdsActivitySmall;

  @NonNull
  public final RecyclerView languageSettingRcv;

  /**
   * Sits beside percentText, so a caller that shows this panel usually updates that text as well.
   */
  @NonNull
  public final LinearLayout layoutWait;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNativeSmall;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The parameter order must match what the subclass passes in, because every argument is a plain
   * positional view reference with no name check. Swapping two arguments of the same type, such as
   * the two ShimmerFrameLayouts, would compile but bind the wrong views.
   */
  protected FragmentFirstLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BkPlusBannerView bannerContainer, MaterialButton btnNext, ConstraintLayout containerMain,
      FrameLayout flAdplaceholderActivity, FrameLayout flAdplaceholderActivitySmall,
      LinearLayout frNativeAdsActivity, LinearLayout frNativeAdsActivitySmall,
      RecyclerView languageSettingRcv, LinearLayout layoutWait, TextView percentText,
      ShimmerFrameLayout shimmerContainerNative1, ShimmerFrameLayout shimmerContainerNativeSmall,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.btnNext = btnNext;
    this.containerMain = containerMain;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.flAdplaceholderActivitySmall = flAdplaceholderActivitySmall;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.frNativeAdsActivitySmall = frNativeAdsActivitySmall;
    this.languageSettingRcv = languageSettingRcv;
    this.layoutWait = layoutWait;
    this.percentText = percentText;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.shimmerContainerNativeSmall = shimmerContainerNativeSmall;
    this.title = title;
  }

  @NonNull
  public static FragmentFirstLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirstLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root right away or only measured
    // against its layout parameters.
    return ViewDataBinding.<FragmentFirstLanguageBinding>inflateInternal(inflater, R.layout.fragment_first_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to an inflation with no parent and attachToRoot false, through the two-argument
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirstLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view of the layout keeps no parent layout parameters until a
    // caller adds it to a container.
    return ViewDataBinding.<FragmentFirstLanguageBinding>inflateInternal(inflater, R.layout.fragment_first_language, null, false, component);
  }

  public static FragmentFirstLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The view has to come from fragment_first_language for
    // the base class to build this binding type.
    return (FragmentFirstLanguageBinding)bind(component, view, R.layout.fragment_first_language);
  }
}
