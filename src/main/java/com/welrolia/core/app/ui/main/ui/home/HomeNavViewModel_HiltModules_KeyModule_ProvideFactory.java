/*
 * Wraps the always-true HomeNavViewModel key flag as a Dagger Factory so it can be used wherever a
 * Provider<Boolean> is expected.
 */
package com.welrolia.core.app.ui.main.ui.home;

import dagger.internal.Factory;

public final class HomeNavViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeNavViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule so the flag value has a single source.
   */
  public static boolean provide() {
    return HomeNavViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, and the JVM
   * guarantees one instance across threads.
   */
  private static final class InstanceHolder {
    private static final HomeNavViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeNavViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
