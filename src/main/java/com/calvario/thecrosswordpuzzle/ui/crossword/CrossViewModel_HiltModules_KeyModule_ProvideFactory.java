/*
 * Exposes KeyModule's name string for CrossViewModel as a Factory<String>. create() hands out one
 * shared instance, built when InstanceHolder is first loaded on the first create() call.
 */
package com.calvario.thecrosswordpuzzle.ui.crossword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrossViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CrossViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null; the literal returned here never is.
    return Preconditions.checkNotNullFromProvides(CrossViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CrossViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrossViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
