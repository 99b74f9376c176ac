/*
 * Exposes KeyModule's name string as a Factory<String>. create() returns one shared instance,
 * built when InstanceHolder is first loaded, which happens only on the first create() call.
 */
package com.calvario.thecrosswordpuzzle.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrosswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CrosswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; the literal returned here is
    // never null.
    return Preconditions.checkNotNullFromProvides(CrosswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CrosswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrosswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
