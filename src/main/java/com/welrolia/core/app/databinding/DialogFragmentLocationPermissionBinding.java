/*
 * Gives typed access to four TextViews of the dialog_fragment_location_permission layout, plus
 * inflate and bind methods. The methods hand the layout id to ViewDataBinding, which creates the
 * concrete subclass and returns it as this type.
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

public abstract class DialogFragmentLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnOpenSetting;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvStep3;

  /**
   * Invoked by the concrete subclass with views found by id, in the order btnClose,
   * btnOpenSetting, title, tvStep3. Each is stored in a final field.
   */
  protected DialogFragmentLocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnClose, TextView btnOpenSetting, TextView title,
      TextView tvStep3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOpenSetting = btnOpenSetting;
    this.title = title;
    this.tvStep3 = tvStep3;
  }

  @NonNull
  public static DialogFragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments pass straight to the inflater; with attachToRoot true,
    // the inflated tree is added to root.
    return ViewDataBinding.<DialogFragmentLocationPermissionBinding>inflateInternal(inflater, R.layout.dialog_fragment_location_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated dialog_fragment_location_permission layout.
   */
  public static DialogFragmentLocationPermissionBinding bind(@NonNull View view) {
    return (DialogFragmentLocationPermissionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_location_permission);
  }
}
