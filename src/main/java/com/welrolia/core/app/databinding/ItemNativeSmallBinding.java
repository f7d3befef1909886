/*
 * Gives typed access to the two views of the item_native_small layout, a FrameLayout and a
 * ShimmerFrameLayout. Callers get an instance either by inflating the layout or by binding an
 * already inflated root. Both paths go through ViewDataBinding with the default binding component,
 * which builds the concrete subclass and hands the two views to the protected constructor.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

public abstract class ItemNativeSmallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  protected ItemNativeSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdplaceholderActivity, ShimmerFrameLayout shimmerContainerNative1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.shimmerContainerNative1 = shimmerContainerNative1;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params and the returned
   * view is not added to it.
   */
  @NonNull
  public static ItemNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemNativeSmallBinding>inflateInternal(inflater, R.layout.item_native_small, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container, and the caller must
    // add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated item_native_small layout.
   */
  public static ItemNativeSmallBinding bind(@NonNull View view) {
    return (ItemNativeSmallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_native_small);
  }
}
