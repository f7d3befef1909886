/*
 * Declares the typed view fields for the dialog_connect layout and the static methods that inflate
 * or bind it. Both routes go through ViewDataBinding, which picks the concrete subclass for the
 * layout id and returns it cast to this type.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolia.core.app.R;

public abstract class DialogConnectBinding extends ViewDataBinding {
  @NonNull
  public final EditText edPassword;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvName;

  /**
   * Called only by the concrete subclass, which passes the views it found by id. _localFieldCount
   * is the number of observed fields, and DialogConnectBindingImpl passes 0.
   */
  protected DialogConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edPassword, ImageView imgClose, TextView tvConnect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPassword = edPassword;
    this.imgClose = imgClose;
    this.tvConnect = tvConnect;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogConnectBinding>inflateInternal(inflater, R.layout.dialog_connect, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the new view unattached, so the caller must
    // place the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated dialog_connect layout.
   */
  public static DialogConnectBinding bind(@NonNull View view) {
    return (DialogConnectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_connect);
  }
}
