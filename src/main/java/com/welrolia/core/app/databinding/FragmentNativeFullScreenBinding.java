/*
 * Gives typed access to the four views of fragment_native_full_screen and creates bindings for it.
 * inflate builds the tree through ViewDataBinding's shared helper with the default component, and
 * bind wraps a tree that is already inflated. Both return the concrete subclass that the helper
 * selects by layout id.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

public abstract class FragmentNativeFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final FrameLayout frNativeAdsActivity;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  /**
   * Stores each view as passed. The subclass supplies the views in this parameter order and passes
   * 0 for _localFieldCount.
   */
  protected FragmentNativeFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAdplaceholderActivity, FrameLayout frNativeAdsActivity,
      ImageView gif, ShimmerFrameLayout shimmerContainerNative1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.gif = gif;
    this.shimmerContainerNative1 = shimmerContainerNative1;
  }

  @NonNull
  public static FragmentNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentNativeFullScreenBinding>inflateInternal(inflater, R.layout.fragment_native_full_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned unattached, and its root layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated fragment_native_full_screen layout.
   */
  public static FragmentNativeFullScreenBinding bind(@NonNull View view) {
    // The layout id decides which binding is built, so the cast is valid only for this layout's
    // views.
    return (FragmentNativeFullScreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_native_full_screen);
  }
}
