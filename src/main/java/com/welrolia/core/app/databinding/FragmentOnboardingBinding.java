/*
 * Exposes the four views of the fragment_onboarding layout, among them a ViewPager2 and an
 * IndicatorViewBanner, as public final fields, and offers static factories that inflate or bind
 * that layout. The inflate overloads defer to the data binding library, which builds the concrete
 * binding and fills the fields once through the protected constructor.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welrolia.core.app.R;
import com.welrolia.core.app.ui.custom.IndicatorViewBanner;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  /**
   * This field shares its name with its type. Inside this class, the simple name
   * IndicatorViewBanner used in an expression denotes the field, so static members of the type
   * need its fully qualified name.
   */
  @NonNull
  public final IndicatorViewBanner IndicatorViewBanner;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final ViewPager2 viewpagerOnboard;

  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorViewBanner IndicatorViewBanner, Button continueButton, Button getStartedButton,
      ViewPager2 viewpagerOnboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IndicatorViewBanner = IndicatorViewBanner;
    this.continueButton = continueButton;
    this.getStartedButton = getStartedButton;
    this.viewpagerOnboard = viewpagerOnboard;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unless attachToRoot is true, root only resolves layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated fragment_onboarding layout.
   */
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return (FragmentOnboardingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding);
  }
}
