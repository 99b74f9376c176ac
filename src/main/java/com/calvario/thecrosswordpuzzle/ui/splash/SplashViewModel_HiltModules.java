/*
 * Registers SplashViewModel through two multibinding modules. BindsModule puts it into a ViewModel
 * map keyed by its class name, and KeyModule adds that same name to a set of strings.
 */
package com.calvario.thecrosswordpuzzle.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.calvario.thecrosswordpuzzle.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvario.thecrosswordpuzzle.ui.splash.SplashViewModel";
    }
  }
}
