/*
 * Builds the navigation actions that leave HomeNavFragment, one per tool screen. None carries
 * arguments. noInternet is taken from the main graph.
 */
package com.welrolia.core.app.ui.main.ui.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welrolia.core.app.MainNavGraphDirections;
import com.welrolia.core.app.R;

/**
 * Holds only static factories; the private constructor keeps it from being instantiated. Each
 * method returns a new NavDirections to pass to NavController.navigate.
 */
public class HomeNavFragmentDirections {
  private HomeNavFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections carries just the action id and an empty argument bundle; two instances
   * with the same id are equal.
   */
  @NonNull
  public static NavDirections actionHomeNavFragmentToBatteryInfo() {
    return new ActionOnlyNavDirections(R.id.action_homeNavFragment_to_batteryInfo);
  }

  /**
   * NavController throws IllegalArgumentException if neither the current destination nor its graph
   * defines the action id, so call these while HomeNavFragment is current.
   */
  @NonNull
  public static NavDirections actionHomeNavFragmentToShowPassword() {
    return new ActionOnlyNavDirections(R.id.action_homeNavFragment_to_showPassword);
  }

  @NonNull
  public static NavDirections actionHomeNavFragmentToPasswordGenerator() {
    return new ActionOnlyNavDirections(R.id.action_homeNavFragment_to_passwordGenerator);
  }

  @NonNull
  public static NavDirections actionHomeNavFragmentToDeviceInformation() {
    return new ActionOnlyNavDirections(R.id.action_homeNavFragment_to_deviceInformation);
  }

  @NonNull
  public static NavDirections actionHomeNavFragmentToSpeedTestFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeNavFragment_to_speedTestFragment);
  }

  @NonNull
  public static NavDirections actionHomeNavFragmentToWifiListFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeNavFragment_to_wifiListFragment);
  }

  @NonNull
  public static NavDirections actionHomeNavFragmentToConnectedDeviceFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeNavFragment_to_connectedDeviceFragment);
  }

  @NonNull
  public static NavDirections actionHomeNavFragmentToLiveLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeNavFragment_to_liveLocationFragment);
  }

  @NonNull
  public static NavDirections actionHomeNavFragmentToDataUsageFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeNavFragment_to_dataUsageFragment);
  }

  @NonNull
  public static NavDirections actionHomeNavFragmentToWifiQrCode() {
    return new ActionOnlyNavDirections(R.id.action_homeNavFragment_to_wifiQrCode);
  }

  @NonNull
  public static NavDirections actionHomeNavFragmentToWifiTimerFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeNavFragment_to_wifiTimerFragment);
  }

  @NonNull
  public static NavDirections actionHomeNavFragmentToCreateQRCode() {
    return new ActionOnlyNavDirections(R.id.action_homeNavFragment_to_createQRCode);
  }

  @NonNull
  public static NavDirections actionHomeNavFragmentToSignalStrengthFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeNavFragment_to_signalStrengthFragment);
  }

  @NonNull
  public static NavDirections actionHomeNavFragmentToWifiLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeNavFragment_to_wifiLocationFragment);
  }

  /**
   * Delegates to the main graph's directions, so this action resolves from any destination in that
   * graph, not only from home.
   */
  @NonNull
  public static NavDirections noInternet() {
    return MainNavGraphDirections.noInternet();
  }
}
