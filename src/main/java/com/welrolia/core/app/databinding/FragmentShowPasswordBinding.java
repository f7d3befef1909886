/*
 * Exposes three views of the fragment_show_password layout, a TextView, a RecyclerView and a
 * BkPlusBannerView, as public final fields, and offers inflate and bind factories for that layout.
 * The plain factories pass the library's default component to deprecated overloads that take the
 * component as an Object. Those overloads call ViewDataBinding's inflateInternal or bind with the
 * layout id. The fields are assigned once, in the protected constructor.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ads.bkplus_ads.core.custom.BkPlusBannerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolia.core.app.R;

/**
 * Binding for R.layout.fragment_show_password.
 */
public abstract class FragmentShowPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final RecyclerView rcyShowPassword;

  @NonNull
  public final BkPlusBannerView bannerContainer;

  /**
   * A subclass passes the three views in this order, tvBack, rcyShowPassword and then
   * bannerContainer, which is not alphabetical.
   */
  protected FragmentShowPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, RecyclerView rcyShowPassword, BkPlusBannerView bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.rcyShowPassword = rcyShowPassword;
    this.bannerContainer = bannerContainer;
  }

  @NonNull
  public static FragmentShowPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, root only supplies layout parameters and is not given the
    // inflated view.
    return ViewDataBinding.<FragmentShowPasswordBinding>inflateInternal(inflater, R.layout.fragment_show_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view's layout_ attributes are ignored until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentShowPasswordBinding>inflateInternal(inflater, R.layout.fragment_show_password, null, false, component);
  }

  public static FragmentShowPasswordBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder for fragment_show_password yields this type.
    return (FragmentShowPasswordBinding)bind(component, view, R.layout.fragment_show_password);
  }
}
