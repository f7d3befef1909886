/*
 * Holds the four TextViews of dialog_scan_result and the inflate and bind methods. The plain
 * overloads pass DataBindingUtil's default component to deprecated ones. Those give the layout id
 * to ViewDataBinding, which creates the concrete subclass and returns it under this type.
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
 * Binding for R.layout.dialog_scan_result.
 */
public abstract class DialogScanResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvSsid;

  /**
   * The concrete subclass passes btnClose, btnConnect, tvPassword and tvSsid in this order. The
   * fields are final, so the same view objects stay bound for the binding's life.
   */
  protected DialogScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnConnect, TextView tvPassword, TextView tvSsid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConnect = btnConnect;
    this.tvPassword = tvPassword;
    this.tvSsid = tvSsid;
  }

  @NonNull
  public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed on unchanged; the non-deprecated overload supplies
    // the default one.
    return ViewDataBinding.<DialogScanResultBinding>inflateInternal(inflater, R.layout.dialog_scan_result, root, attachToRoot, component);
  }

  public static DialogScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScanResultBinding)bind(component, view, R.layout.dialog_scan_result);
  }
}
