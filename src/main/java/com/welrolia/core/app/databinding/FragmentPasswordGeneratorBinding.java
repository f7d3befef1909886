/*
 * Exposes the eighteen views of the fragment_password_generator layout as public final fields: an
 * ImageView, six TextViews, a FrameLayout, a ShimmerFrameLayout, and five LinearLayouts, four of
 * which are paired by name with the four SwitchCompat toggles. The static inflate and bind
 * factories pass the layout id to the data binding library, which creates the concrete binding.
 * That binding casts each mapped view and passes it through the protected constructor, which is
 * the only place the fields are set.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrolia.core.app.R;

public abstract class FragmentPasswordGeneratorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView copy;

  @NonNull
  public final FrameLayout flAdPlaceholderPasswordGenerator;

  @NonNull
  public final LinearLayout frNativeAdsPasswordGenerator;

  @NonNull
  public final TextView generate;

  @NonNull
  public final TextView generatedPassword;

  @NonNull
  public final LinearLayout layoutLowerCase;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final LinearLayout layoutSymbol;

  @NonNull
  public final LinearLayout layoutUpperCase;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView numChar;

  @NonNull
  public final TextView plus;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative2;

  @NonNull
  public final SwitchCompat switchLowerCase;

  @NonNull
  public final SwitchCompat switchNumber;

  @NonNull
  public final SwitchCompat switchSymbol;

  @NonNull
  public final SwitchCompat switchUpperCase;

  /**
   * The parameters are in alphabetical order of field name, not slot order.
   * FragmentPasswordGeneratorBindingImpl must pass each cast slot in exactly this order. Several
   * arguments share a type, such as minus and plus or the four switches, so a reordering would
   * still compile but would put the wrong views in the fields.
   */
  protected FragmentPasswordGeneratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView copy,
      FrameLayout flAdPlaceholderPasswordGenerator, LinearLayout frNativeAdsPasswordGenerator,
      TextView generate, TextView generatedPassword, LinearLayout layoutLowerCase,
      LinearLayout layoutNumber, LinearLayout layoutSymbol, LinearLayout layoutUpperCase,
      TextView minus, TextView numChar, TextView plus, ShimmerFrameLayout shimmerContainerNative2,
      SwitchCompat switchLowerCase, SwitchCompat switchNumber, SwitchCompat switchSymbol,
      SwitchCompat switchUpperCase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.copy = copy;
    this.flAdPlaceholderPasswordGenerator = flAdPlaceholderPasswordGenerator;
    this.frNativeAdsPasswordGenerator = frNativeAdsPasswordGenerator;
    this.generate = generate;
    this.generatedPassword = generatedPassword;
    this.layoutLowerCase = layoutLowerCase;
    this.layoutNumber = layoutNumber;
    this.layoutSymbol = layoutSymbol;
    this.layoutUpperCase = layoutUpperCase;
    this.minus = minus;
    this.numChar = numChar;
    this.plus = plus;
    this.shimmerContainerNative2 = shimmerContainerNative2;
    this.switchLowerCase = switchLowerCase;
    this.switchNumber = switchNumber;
    this.switchSymbol = switchSymbol;
    this.switchUpperCase = switchUpperCase;
  }

  @NonNull
  public static FragmentPasswordGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is only used to resolve layout parameters unless attachToRoot is true, in which case
    // the inflated tree is also added to it.
    return ViewDataBinding.<FragmentPasswordGeneratorBinding>inflateInternal(inflater, R.layout.fragment_password_generator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasswordGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the top view's layout_ attributes are dropped until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated fragment_password_generator layout.
   */
  public static FragmentPasswordGeneratorBinding bind(@NonNull View view) {
    // Binds with the library's default component; the cast holds only for a view of this layout.
    return (FragmentPasswordGeneratorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_password_generator);
  }
}
