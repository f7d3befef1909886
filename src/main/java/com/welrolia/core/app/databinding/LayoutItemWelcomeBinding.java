/*
 * Gives typed access to four views of layout_item_welcome: a LinearLayout, two ImageViews and a
 * TextView. Inflation and binding go through ViewDataBinding with the default component and this
 * layout id. The concrete subclass passes the views to the constructor in field order.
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

public abstract class LayoutItemWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ctlContainer;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvName;

  protected LayoutItemWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ctlContainer, ImageView imgCheck, ImageView imgIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlContainer = ctlContainer;
    this.imgCheck = imgCheck;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout params.
   */
  @NonNull
  public static LayoutItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutItemWelcomeBinding>inflateInternal(inflater, R.layout.layout_item_welcome, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params, and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated layout_item_welcome layout.
   */
  public static LayoutItemWelcomeBinding bind(@NonNull View view) {
    return (LayoutItemWelcomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_welcome);
  }
}
