/*
 * Gives typed access to the five views of the item_permission layout: a MaterialButton, an
 * ImageView and three TextViews. The inflate and bind overloads form pairs: each overload without
 * a component forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). Every
 * path therefore ends in inflateInternal or ViewDataBinding.bind with this layout id. The concrete
 * subclass constructs the instance and passes the five views in field order.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welrolia.core.app.R;

/**
 * Binding for R.layout.item_permission.
 */
public abstract class ItemPermissionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field name order, not layout order; the subclass picks the matching array
   * slot for each.
   */
  protected ItemPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAllow, ImageView imgIcon, TextView tvDescription, TextView tvRequired,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.imgIcon = imgIcon;
    this.tvDescription = tvDescription;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the
    // inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is handed to inflateInternal unchanged as the binding component of the new
    // instance.
    return ViewDataBinding.<ItemPermissionBinding>inflateInternal(inflater, R.layout.item_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params and is left unattached.
    return ViewDataBinding.<ItemPermissionBinding>inflateInternal(inflater, R.layout.item_permission, null, false, component);
  }

  public static ItemPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated item_permission layout, as the other
    // bind methods do.
    return (ItemPermissionBinding)bind(component, view, R.layout.item_permission);
  }
}
