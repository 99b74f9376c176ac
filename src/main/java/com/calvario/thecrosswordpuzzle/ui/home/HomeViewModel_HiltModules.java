/*
 * Registers HomeViewModel with Hilt's ViewModel lookup through two Dagger modules. BindsModule
 * puts the view model into a String-keyed map of ViewModel, and KeyModule adds the same class name
 * to a set of keys.
 */
package com.calvario.thecrosswordpuzzle.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  /**
   * The StringKey here must match the string KeyModule provides; change both together.
   */
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.calvario.thecrosswordpuzzle.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvario.thecrosswordpuzzle.ui.home.HomeViewModel";
    }
  }
}
