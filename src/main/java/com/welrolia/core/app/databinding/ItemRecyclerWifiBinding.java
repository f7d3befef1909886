/*
 * Gives typed access to the two TextViews of item_recycler_wifi, tvConnect and tvName. Both
 * inflate overloads and bind pass the default component and this layout id to ViewDataBinding,
 * which constructs the concrete subclass holding the two views.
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

public abstract class ItemRecyclerWifiBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvName;

  protected ItemRecyclerWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConnect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConnect = tvConnect;
    this.tvName = tvName;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout params.
   */
  @NonNull
  public static ItemRecyclerWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRecyclerWifiBinding>inflateInternal(inflater, R.layout.item_recycler_wifi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecyclerWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated item_recycler_wifi layout.
   */
  public static ItemRecyclerWifiBinding bind(@NonNull View view) {
    return (ItemRecyclerWifiBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recycler_wifi);
  }
}
