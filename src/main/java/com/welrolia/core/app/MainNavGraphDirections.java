/*
 * Builds the graph-wide actions of main_nav_graph. The only one, noInternet, opens the no-internet
 * dialog from any screen.
 */
package com.welrolia.core.app;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MainNavGraphDirections {
  private MainNavGraphDirections() {
  }

  @NonNull
  public static NavDirections noInternet() {
    return new ActionOnlyNavDirections(R.id.noInternet);
  }
}
