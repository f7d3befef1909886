/*
 * Gives typed access to the single TextView, tvTime, of the item_time layout. An instance is
 * created by inflating the layout or by binding an inflated root through ViewDataBinding with the
 * default component.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolia.core.app.R;

public abstract class ItemTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  protected ItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<ItemTimeBinding>inflateInternal(inflater, R.layout.item_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated item_time layout.
   */
  public static ItemTimeBinding bind(@NonNull View view) {
    return (ItemTimeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_time);
  }
}
