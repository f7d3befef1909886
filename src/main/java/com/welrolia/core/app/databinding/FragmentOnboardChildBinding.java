/*
 * Exposes the six views of the fragment_onboard_child layout as public final fields and offers
 * static factories that inflate or bind that layout. The inflate overloads hand the layout id to
 * the data binding library, which builds the concrete binding and fills the fields through the
 * protected constructor. bind wraps a view tree that is already inflated. Every field is set once
 * in the constructor and never reassigned.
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

public abstract class FragmentOnboardChildBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final LinearLayout frNativeAdsActivity;

  @NonNull
  public final ImageView imageOnboard;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  /**
   * Receives the six views in field-name order, not slot order. _localFieldCount sizes the
   * library's table of observed fields; FragmentOnboardChildBindingImpl passes 0.
   */
  protected FragmentOnboardChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdplaceholderActivity, LinearLayout frNativeAdsActivity, ImageView imageOnboard,
      ShimmerFrameLayout shimmerContainerNative1, TextView textContent, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.imageOnboard = imageOnboard;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentOnboardChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With attachToRoot false, root
    // only supplies layout parameters for the top view, and a null root leaves them unresolved.
    return ViewDataBinding.<FragmentOnboardChildBinding>inflateInternal(inflater, R.layout.fragment_onboard_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the view comes back detached and its top-level
    // layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated fragment_onboard_child layout.
   */
  public static FragmentOnboardChildBinding bind(@NonNull View view) {
    // The cast holds only if the library's binder for fragment_onboard_child yields a
    // FragmentOnboardChildBinding.
    return (FragmentOnboardChildBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboard_child);
  }
}
