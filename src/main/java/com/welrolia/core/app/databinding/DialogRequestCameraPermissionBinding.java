/*
 * Gives typed access to the two TextViews of dialog_request_camera_permission, plus methods to
 * inflate or bind the layout. The plain overloads supply DataBindingUtil's default component to
 * the deprecated ones, which hand the layout id to ViewDataBinding.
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

/**
 * Binding for R.layout.dialog_request_camera_permission.
 */
public abstract class DialogRequestCameraPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * Called by the concrete subclass with btnCancel and btnOk already found by id. _localFieldCount
   * is the number of observed fields, which that subclass passes as 0.
   */
  protected DialogRequestCameraPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @NonNull
  public static DialogRequestCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // There is no overload without a parent here, so callers wanting a detached root pass null and
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequestCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRequestCameraPermissionBinding>inflateInternal(inflater, R.layout.dialog_request_camera_permission, root, attachToRoot, component);
  }

  public static DialogRequestCameraPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestCameraPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (DialogRequestCameraPermissionBinding)bind(component, view, R.layout.dialog_request_camera_permission);
  }
}
