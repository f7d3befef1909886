/*
 * Builds the navigation action from WelcomeFragment to PermissionFragment. Its flowSplash argument
 * reads false until set.
 */
package com.welrolia.core.app.ui.splash.ui.welcome;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welrolia.core.app.R;

import java.util.HashMap;

public class WelcomeFragmentDirections {
  private WelcomeFragmentDirections() {
  }

  @NonNull
  public static ActionWelcomeFragmentToPermissionFragment actionWelcomeFragmentToPermissionFragment() {
    return new ActionWelcomeFragmentToPermissionFragment();
  }

  public static class ActionWelcomeFragmentToPermissionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionWelcomeFragmentToPermissionFragment() {
    }

    /**
     * Returns nothing, unlike the fluent setters of the other actions, so Kotlin can set it as the
     * property flowSplash.
     */
    @SuppressWarnings("unchecked")
    public void setFlowSplash(boolean flowSplash) {
      this.arguments.put("flowSplash", flowSplash);
    }

    @SuppressWarnings("unchecked")
    public boolean getFlowSplash() {
      return arguments.containsKey("flowSplash") && (boolean) arguments.get("flowSplash");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putBoolean("flowSplash", getFlowSplash());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_welcomeFragment_to_permissionFragment;
    }
  }
}
