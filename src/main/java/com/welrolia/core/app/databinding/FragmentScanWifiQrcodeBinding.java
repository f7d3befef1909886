/*
 * Exposes the two views of the fragment_scan_wifi_qrcode layout, a CameraX PreviewView and an
 * ImageView, as public final fields, with static factories that inflate or bind the layout through
 * the data binding library. The fields are set once by the protected constructor, which the
 * concrete binding calls with views cast from its mapped slots.
 */
package com.welrolia.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolia.core.app.R;

public abstract class FragmentScanWifiQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageView icBack;

  protected FragmentScanWifiQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PreviewView cameraPreview, ImageView icBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.icBack = icBack;
  }

  @NonNull
  public static FragmentScanWifiQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated top view.
    return ViewDataBinding.<FragmentScanWifiQrcodeBinding>inflateInternal(inflater, R.layout.fragment_scan_wifi_qrcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanWifiQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated fragment_scan_wifi_qrcode layout.
   */
  public static FragmentScanWifiQrcodeBinding bind(@NonNull View view) {
    return (FragmentScanWifiQrcodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_scan_wifi_qrcode);
  }
}
