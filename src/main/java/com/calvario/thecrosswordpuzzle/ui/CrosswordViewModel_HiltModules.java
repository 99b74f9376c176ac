/*
 * Registers CrosswordViewModel under its fully qualified class name in two places. KeyModule adds
 * the name to a set of strings, and BindsModule puts the view model into a map of ViewModel
 * bindings keyed by the same string. The two strings are identical, so the set entry and the map
 * key refer to the same class.
 */
package com.calvario.thecrosswordpuzzle.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CrosswordViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * nested modules.
   */
  private CrosswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvario.thecrosswordpuzzle.ui.CrosswordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The method has no body: Dagger binds the CrosswordViewModel itself as the map value under
     * the string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.calvario.thecrosswordpuzzle.ui.CrosswordViewModel")
    public abstract ViewModel binds(CrosswordViewModel vm);
  }
}
