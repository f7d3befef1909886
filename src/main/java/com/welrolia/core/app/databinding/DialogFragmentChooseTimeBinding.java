/*
 * Exposes the RecyclerView of the dialog_fragment_choose_time layout, plus static methods that
 * inflate or bind that layout. Both go through ViewDataBinding, which returns the concrete
 * subclass registered for the layout id.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolia.core.app.R;

public abstract class DialogFragmentChooseTimeBinding extends ViewDataBinding {
  /**
   * The only view with an id in this binding. Nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvTime;

  protected DialogFragmentChooseTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTime = rvTime;
  }

  @NonNull
  public static DialogFragmentChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogFragmentChooseTimeBinding>inflateInternal(inflater, R.layout.dialog_fragment_choose_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated dialog_fragment_choose_time layout.
   */
  public static DialogFragmentChooseTimeBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil. The cast holds because the layout id
    // selects this class's concrete subclass.
    return (DialogFragmentChooseTimeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_choose_time);
  }
}
