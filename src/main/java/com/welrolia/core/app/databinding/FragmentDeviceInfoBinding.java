/*
 * Connects the fragment_device_info layout to typed view references: a back image, an ad
 * placeholder frame and native-ad row, a navigation bar, a RecyclerView for device entries and a
 * shimmer container. A caller either inflates the layout through an inflate overload or wraps a
 * view that is already inflated with bind. Both routes end in ViewDataBinding, which creates the
 * concrete subclass whose constructor fills these fields.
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

public abstract class FragmentDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flAdPlaceholderDeviceInfo;

  @NonNull
  public final LinearLayout frNativeAdsDeviceInfo;

  @NonNull
  public final LinearLayout navigatorBar;

  @NonNull
  public final RecyclerView rvDeviceInformation;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative2;

  /**
   * Each view is stored once in a final field, so the references stay the same for the life of the
   * binding. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout flAdPlaceholderDeviceInfo, LinearLayout frNativeAdsDeviceInfo,
      LinearLayout navigatorBar, RecyclerView rvDeviceInformation,
      ShimmerFrameLayout shimmerContainerNative2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flAdPlaceholderDeviceInfo = flAdPlaceholderDeviceInfo;
    this.frNativeAdsDeviceInfo = frNativeAdsDeviceInfo;
    this.navigatorBar = navigatorBar;
    this.rvDeviceInformation = rvDeviceInformation;
    this.shimmerContainerNative2 = shimmerContainerNative2;
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so the result matches the four-argument form called
    // with whatever component DataBindingUtil holds as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays detached from it.
    return ViewDataBinding.<FragmentDeviceInfoBinding>inflateInternal(inflater, R.layout.fragment_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no parent layout parameters and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentDeviceInfoBinding>inflateInternal(inflater, R.layout.fragment_device_info, null, false, component);
  }

  public static FragmentDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_device_info; the cast narrows the base-class result to this
    // binding type.
    return (FragmentDeviceInfoBinding)bind(component, view, R.layout.fragment_device_info);
  }
}
