/*
 * Gives typed access to the views of the fragment_signal_strength layout, so screen code can reach
 * the back image, the dBm and strength texts, the semicircle gauge, the list and the ad containers
 * without looking them up by id. A caller gets an instance from a static inflate method, which
 * builds the view tree from the layout, or from bind, which wraps a tree that already exists. The
 * protected constructor then stores each view once in a final field. The short overloads supply
 * DataBindingUtil's default component and forward to the longer ones, which are the only methods
 * that name the layout resource.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;
import com.welrolia.core.app.ui.custom.SemiCircleView;

@SuppressWarnings("unchecked")
public abstract class FragmentSignalStrengthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView dBmText;

  @NonNull
  public final FrameLayout flAdPlaceholderWifiTimer;

  @NonNull
  public final LinearLayout frNativeAds;

  @NonNull
  public final RecyclerView rvWifiInformation;

  @NonNull
  public final SemiCircleView semiCircle;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative2;

  @NonNull
  public final TextView strengthText;

  /**
   * Reached only through a subclass, since the class is abstract. The first three arguments go
   * unchanged to ViewDataBinding; each view after them is kept in a final field, so a field always
   * points at the same view for the life of the binding.
   */
  protected FragmentSignalStrengthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView dBmText, FrameLayout flAdPlaceholderWifiTimer,
      LinearLayout frNativeAds, RecyclerView rvWifiInformation, SemiCircleView semiCircle,
      ShimmerFrameLayout shimmerContainerNative2, TextView strengthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dBmText = dBmText;
    this.flAdPlaceholderWifiTimer = flAdPlaceholderWifiTimer;
    this.frNativeAds = frNativeAds;
    this.rvWifiInformation = rvWifiInformation;
    this.semiCircle = semiCircle;
    this.shimmerContainerNative2 = shimmerContainerNative2;
    this.strengthText = strengthText;
  }

  @NonNull
  public static FragmentSignalStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. With attachToRoot false, root
    // only lends its layout parameters to the inflated root view, and the caller must add that
    // view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignalStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload. Both pass
    // R.layout.fragment_signal_strength, so the result always matches the fields above.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signal_strength, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignalStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignalStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false. The root view therefore gets no layout parameters from a
    // parent and stays detached until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signal_strength, null, false, component);
  }

  public static FragmentSignalStrengthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignalStrengthBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_signal_strength. The cast narrows the
    // ViewDataBinding that the library returns for this layout id to this type.
    return (FragmentSignalStrengthBinding)bind(component, view, R.layout.fragment_signal_strength);
  }
}
