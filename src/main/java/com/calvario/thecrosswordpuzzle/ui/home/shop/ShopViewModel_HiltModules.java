/*
 * Registers ShopViewModel with Hilt's ViewModel lookup. BindsModule places it in the String-keyed
 * ViewModel map, and KeyModule adds its class name to the key set.
 */
package com.calvario.thecrosswordpuzzle.ui.home.shop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopViewModel_HiltModules {
  private ShopViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.calvario.thecrosswordpuzzle.ui.home.shop.ShopViewModel")
    public abstract ViewModel binds(ShopViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds so the key and the map entry line up.
      return "com.calvario.thecrosswordpuzzle.ui.home.shop.ShopViewModel";
    }
  }
}
