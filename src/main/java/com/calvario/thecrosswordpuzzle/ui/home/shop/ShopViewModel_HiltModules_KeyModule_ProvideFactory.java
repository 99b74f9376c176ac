/*
 * Supplies a String from ShopViewModel_HiltModules.KeyModule.provide(), with null rejected by
 * checkNotNullFromProvides. Both get() and the static provide() take this path, and create()
 * returns the shared instance.
 */
package com.calvario.thecrosswordpuzzle.ui.home.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShopViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final ShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
