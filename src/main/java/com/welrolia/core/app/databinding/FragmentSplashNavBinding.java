/*
 * Gives typed access to the views of the fragment_splash_nav layout: the app name text, the
 * progress bar, an image and the native ad containers with their shimmer placeholder. An instance
 * comes either from inflate, which creates the view tree, or from bind, which wraps one that
 * already exists. The protected constructor stores each view once in a final field. The overloads
 * without a component argument pass DataBindingUtil's default component and forward to the
 * deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.welrolia.core.app.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSplashNavBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNameText;

  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final LinearLayout frNativeAdsActivity;

  /**
   * Typed as a ShapeableImageView, so only image-view and shape calls are available on it,
   * whatever its name suggests.
   */
  @NonNull
  public final ShapeableImageView lottieAnimationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final TextView textContainAds;

  /**
   * The first three arguments go unchanged to the ViewDataBinding constructor. The seven views are
   * then kept in final fields, so a reference never changes once the binding exists.
   */
  protected FragmentSplashNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNameText, FrameLayout flAdplaceholderActivity,
      LinearLayout frNativeAdsActivity, ShapeableImageView lottieAnimationView,
      ProgressBar progressBar, ShimmerFrameLayout shimmerContainerNative1, TextView textContainAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameText = appNameText;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.lottieAnimationView = lottieAnimationView;
    this.progressBar = progressBar;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.textContainAds = textContainAds;
  }

  @NonNull
  public static FragmentSplashNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the usual entry point. Passing attachToRoot true adds the
    // inflated view to root at once; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash_nav, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is built without parent layout parameters, and
    // the caller must add it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash_nav, null, false, component);
  }

  public static FragmentSplashNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashNavBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated from fragment_splash_nav elsewhere. The cast narrows the library's
    // result for that layout id to this type.
    return (FragmentSplashNavBinding)bind(component, view, R.layout.fragment_splash_nav);
  }
}
