/*
 * Declares the typed view references for the fragment_connected_divice layout and the static entry
 * points that create them. inflate builds the view tree through ViewDataBinding's shared helper
 * with the default component. bind wraps a tree that is already inflated.
 * FragmentConnectedDiviceBindingImpl locates each view and passes it to the constructor, which
 * sets every field once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

public abstract class FragmentConnectedDiviceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final FrameLayout flAdplaceholderLoading;

  @NonNull
  public final LinearLayout frNativeAdsActivity;

  @NonNull
  public final LinearLayout frNativeAdsLoading;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView rcyWife;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNativeLoading;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. Every view argument is stored as given, so the subclass's casts must follow this
   * parameter order.
   */
  protected FragmentConnectedDiviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAdplaceholderActivity, FrameLayout flAdplaceholderLoading,
      LinearLayout frNativeAdsActivity, LinearLayout frNativeAdsLoading, ImageView imgBack,
      ImageView imgRefresh, LinearLayout progressBar, RecyclerView rcyWife,
      ShimmerFrameLayout shimmerContainerNative1,
      ShimmerFrameLayout shimmerContainerNativeLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.flAdplaceholderLoading = flAdplaceholderLoading;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.frNativeAdsLoading = frNativeAdsLoading;
    this.imgBack = imgBack;
    this.imgRefresh = imgRefresh;
    this.progressBar = progressBar;
    this.rcyWife = rcyWife;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.shimmerContainerNativeLoading = shimmerContainerNativeLoading;
  }

  @NonNull
  public static FragmentConnectedDiviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Going through the shared helper returns this layout's binding rather than a bare view.
    // attachToRoot follows the usual LayoutInflater rule.
    return ViewDataBinding.<FragmentConnectedDiviceBinding>inflateInternal(inflater, R.layout.fragment_connected_divice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConnectedDiviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container. The view
    // is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated fragment_connected_divice layout.
   */
  public static FragmentConnectedDiviceBinding bind(@NonNull View view) {
    // The layout id selects which binding class is built, so the cast holds only for views of this
    // layout.
    return (FragmentConnectedDiviceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_connected_divice);
  }
}
