/*
 * Registers CrossViewModel under its fully qualified class name in two places. KeyModule adds the
 * name to a set of strings, and BindsModule maps the same string to the view model as a ViewModel
 * binding. The two strings are identical, so the set entry and the map key point at the same
 * class.
 */
package com.calvario.thecrosswordpuzzle.ui.crossword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CrossViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the nested modules.
   */
  private CrossViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvario.thecrosswordpuzzle.ui.crossword.CrossViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * No body is needed: Dagger supplies the CrossViewModel itself as the map value for this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.calvario.thecrosswordpuzzle.ui.crossword.CrossViewModel")
    public abstract ViewModel binds(CrossViewModel vm);
  }
}
