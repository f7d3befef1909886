/*
 * Holds the four id-bearing views of the dialog_data_usage layout and offers inflate and bind
 * methods. Each method goes through ViewDataBinding with the layout id, which builds the matching
 * concrete subclass and returns it as this type.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolia.core.app.R;

public abstract class DialogDataUsageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout lnAllow;

  @NonNull
  public final TextView tvContinue;

  /**
   * Only the concrete subclass calls this, passing views it looked up by id in the order btnAllow,
   * btnCancel, lnAllow, tvContinue. The fields are final, so the same views stay bound for the
   * binding's life.
   */
  protected DialogDataUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAllow, TextView btnCancel, LinearLayout lnAllow, TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
    this.lnAllow = lnAllow;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static DialogDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogDataUsageBinding>inflateInternal(inflater, R.layout.dialog_data_usage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root with no parent layout params
    // applied.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated dialog_data_usage layout.
   */
  public static DialogDataUsageBinding bind(@NonNull View view) {
    return (DialogDataUsageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_data_usage);
  }
}
