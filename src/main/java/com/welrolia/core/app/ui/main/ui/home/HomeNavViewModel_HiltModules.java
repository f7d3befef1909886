/*
 * Registers HomeNavViewModel in Hilt's view model maps. KeyModule adds a true flag under a lazy
 * class key, and BindsModule adds the injected HomeNavViewModel, seen as a ViewModel, under that
 * same key.
 */
package com.welrolia.core.app.ui.main.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeNavViewModel_HiltModules {
  private HomeNavViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the key carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HomeNavViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeNavViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeNavViewModel vm);
  }
}
