/*
 * Gives typed access to four views of item_recycler_show_password: an ImageView, a LinearLayout
 * and two TextViews. Inflation and binding both go through ViewDataBinding with the default
 * component and this layout id. The concrete subclass passes the views into the protected
 * constructor in field order.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolia.core.app.R;

public abstract class ItemRecyclerShowPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icShowPass;

  @NonNull
  public final LinearLayout lnShowPass;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  /**
   * Arguments arrive in alphabetical field order, which differs from the slot order the subclass
   * maps them from.
   */
  protected ItemRecyclerShowPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icShowPass, LinearLayout lnShowPass, TextView tvName,
      TextView tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icShowPass = icShowPass;
    this.lnShowPass = lnShowPass;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
  }

  @NonNull
  public static ItemRecyclerShowPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies only layout params; the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemRecyclerShowPasswordBinding>inflateInternal(inflater, R.layout.item_recycler_show_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecyclerShowPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated item_recycler_show_password layout.
   */
  public static ItemRecyclerShowPasswordBinding bind(@NonNull View view) {
    return (ItemRecyclerShowPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recycler_show_password);
  }
}
