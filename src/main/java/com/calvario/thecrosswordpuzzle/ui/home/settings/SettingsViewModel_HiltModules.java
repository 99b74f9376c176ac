/*
 * Registers SettingsViewModel with Hilt's ViewModel lookup. BindsModule maps its class-name key to
 * the ViewModel binding, and KeyModule contributes the same string to the key set.
 */
package com.calvario.thecrosswordpuzzle.ui.home.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.calvario.thecrosswordpuzzle.ui.home.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    /**
     * Private constructor: the class only carries a static provider method and is never
     * instantiated from outside.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvario.thecrosswordpuzzle.ui.home.settings.SettingsViewModel";
    }
  }
}
