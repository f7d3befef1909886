/*
 * Gives typed access to four views of item_select_qr_code_color: a FrameLayout, a plain View and
 * two ImageViews. Inflation and binding use ViewDataBinding with the default component and this
 * layout id. The concrete subclass supplies the views to the constructor in field order.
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

import com.welrolia.core.app.R;

public abstract class ItemSelectQrCodeColorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ctlContainer;

  /**
   * Typed as View, not ImageView, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imgBorder;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgColor;

  protected ItemSelectQrCodeColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ctlContainer, View imgBorder, ImageView imgCheck, ImageView imgColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlContainer = ctlContainer;
    this.imgBorder = imgBorder;
    this.imgCheck = imgCheck;
    this.imgColor = imgColor;
  }

  /**
   * attachToRoot true adds the inflated view to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ItemSelectQrCodeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSelectQrCodeColorBinding>inflateInternal(inflater, R.layout.item_select_qr_code_color, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectQrCodeColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params, and the caller attaches the view.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated item_select_qr_code_color layout.
   */
  public static ItemSelectQrCodeColorBinding bind(@NonNull View view) {
    return (ItemSelectQrCodeColorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_qr_code_color);
  }
}
