/*
 * Gives typed access to the single TextView, tvIp, of the item_recycler_connected_device layout.
 * Both inflate overloads and bind use the default component with this layout id. They leave
 * construction to the concrete subclass, which supplies the TextView.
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

public abstract class ItemRecyclerConnectedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIp;

  protected ItemRecyclerConnectedDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvIp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIp = tvIp;
  }

  /**
   * With attachToRoot false and a non-null root, the root only supplies layout params and the
   * returned view stays unattached.
   */
  @NonNull
  public static ItemRecyclerConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRecyclerConnectedDeviceBinding>inflateInternal(inflater, R.layout.item_recycler_connected_device, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecyclerConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated item_recycler_connected_device layout.
   */
  public static ItemRecyclerConnectedDeviceBinding bind(@NonNull View view) {
    return (ItemRecyclerConnectedDeviceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recycler_connected_device);
  }
}
