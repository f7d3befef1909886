/*
 * Exposes the five views of the fragment_permssion layout, including a RecyclerView and a
 * ShimmerFrameLayout, as public final fields, and provides static factories that inflate or bind
 * that layout. Inflation goes through the data binding library, which builds the concrete binding
 * and sets the fields once through the protected constructor.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

public abstract class FragmentPermssionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView rvPermissions;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final TextView tvNext;

  /**
   * Arguments come in field-name order. FragmentPermssionBindingImpl casts each one from its slot
   * in the mapped bindings array before passing it here.
   */
  protected FragmentPermssionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdplaceholderActivity, ImageView icBack, RecyclerView rvPermissions,
      ShimmerFrameLayout shimmerContainerNative1, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.icBack = icBack;
    this.rvPermissions = rvPermissions;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentPermssionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unless attachToRoot is true, root only supplies layout parameters and is not given the
    // inflated view.
    return ViewDataBinding.<FragmentPermssionBinding>inflateInternal(inflater, R.layout.fragment_permssion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPermssionBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated fragment_permssion layout.
   */
  public static FragmentPermssionBinding bind(@NonNull View view) {
    // Binds with the library's default component, the same one the inflate factories pass.
    return (FragmentPermssionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_permssion);
  }
}
