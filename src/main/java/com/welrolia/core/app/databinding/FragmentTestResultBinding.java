/*
 * Gives typed access to the views of the fragment_test_result layout: the download, upload and
 * ping counts with their icons and labels, a slider, the level and signal strength texts, the
 * header, the home image, the test-again button and the native ad containers. A static inflate
 * method builds the view tree from the layout, or bind wraps a tree that already exists. Either
 * way the protected constructor receives the views and stores each once in a final field. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.slider.Slider;
import com.welrolia.core.app.R;

@SuppressWarnings("unchecked")
public abstract class FragmentTestResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonTestAgain;

  @NonNull
  public final TextView countDownload;

  @NonNull
  public final TextView countPing;

  @NonNull
  public final TextView countUpload;

  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final LinearLayout frNativeAdsActivity;

  @NonNull
  public final ImageView icDownload;

  @NonNull
  public final ImageView icPing;

  @NonNull
  public final ImageView icUpload;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ConstraintLayout layoutDownload;

  @NonNull
  public final RelativeLayout layoutPing;

  @NonNull
  public final ConstraintLayout layoutUpload;

  @NonNull
  public final RelativeLayout rltHeader;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  /**
   * A Material Slider, so its value is read and set through the Slider API rather than a plain
   * progress view.
   */
  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView textDownload;

  @NonNull
  public final TextView textMbps;

  @NonNull
  public final TextView textMbps2;

  @NonNull
  public final TextView textPing;

  @NonNull
  public final TextView textUpload;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSignalStrength;

  /**
   * Kept as a plain View because the code here needs no widget behavior from it.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Takes the binding component, the root view and the local field count for ViewDataBinding, then
   * twenty-four views. The views must arrive in exactly this parameter order, because each one is
   * assigned to the field of the same name below.
   */
  protected FragmentTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonTestAgain, TextView countDownload, TextView countPing, TextView countUpload,
      FrameLayout flAdplaceholderActivity, LinearLayout frNativeAdsActivity, ImageView icDownload,
      ImageView icPing, ImageView icUpload, ImageView imgHome, ConstraintLayout layoutDownload,
      RelativeLayout layoutPing, ConstraintLayout layoutUpload, RelativeLayout rltHeader,
      ShimmerFrameLayout shimmerContainerNative1, Slider slider, TextView textDownload,
      TextView textMbps, TextView textMbps2, TextView textPing, TextView textUpload,
      TextView tvLevel, TextView tvSignalStrength, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTestAgain = buttonTestAgain;
    this.countDownload = countDownload;
    this.countPing = countPing;
    this.countUpload = countUpload;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.icDownload = icDownload;
    this.icPing = icPing;
    this.icUpload = icUpload;
    this.imgHome = imgHome;
    this.layoutDownload = layoutDownload;
    this.layoutPing = layoutPing;
    this.layoutUpload = layoutUpload;
    this.rltHeader = rltHeader;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.slider = slider;
    this.textDownload = textDownload;
    this.textMbps = textMbps;
    this.textMbps2 = textMbps2;
    this.textPing = textPing;
    this.textUpload = textUpload;
    this.tvLevel = tvLevel;
    this.tvSignalStrength = tvSignalStrength;
    this.viewCenter = viewCenter;
  }

  @NonNull
  public static FragmentTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters,
    // so the caller must still add the returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below. Both pass
    // R.layout.fragment_test_result, which keeps the fields consistent with the layout that was
    // built.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the root view is created without parent layout
    // parameters and starts detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_result, null, false, component);
  }

  public static FragmentTestResultBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the view's layout, because the cast narrows the library's result to
    // this type.
    return (FragmentTestResultBinding)bind(component, view, R.layout.fragment_test_result);
  }
}
