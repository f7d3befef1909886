/*
 * Holds the navigation arguments of PermissionFragment: flowSplash (false unless given),
 * requiredPermission (null unless given) and openFrom (empty unless given). fromBundle reads them
 * and falls back to those defaults for missing keys.
 */
package com.welrolia.core.app.ui.main.ui.permission;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PermissionFragmentArgs implements NavArgs {
  /**
   * The constructor is private, so fromBundle is the only way to build one, and it puts all three
   * keys; that is why getFlowSplash can unbox its entry without meeting a missing value.
   */
  private final HashMap arguments = new HashMap();

  private PermissionFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PermissionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PermissionFragmentArgs __result = new PermissionFragmentArgs();
    // Set before any read, so values stored in the bundle are unparcelled with this app's class
    // loader.
    bundle.setClassLoader(PermissionFragmentArgs.class.getClassLoader());
    __result.arguments.put("flowSplash", bundle.getBoolean("flowSplash", false));
    __result.arguments.put("requiredPermission", bundle.getString("requiredPermission"));
    // An absent key falls back, but a key that is present and holds null is rejected with an
    // exception rather than turned into the empty string.
    if (bundle.containsKey("openFrom")) {
      String openFrom = bundle.getString("openFrom");
      if (openFrom == null) {
        throw new IllegalArgumentException("Argument \"openFrom\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("openFrom", openFrom);
    } else {
      __result.arguments.put("openFrom", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFlowSplash() {
    return (boolean) arguments.get("flowSplash");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getRequiredPermission() {
    return (String) arguments.get("requiredPermission");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOpenFrom() {
    return (String) arguments.get("openFrom");
  }
}
