/*
 * Fills the adMan and adapter fields of an existing SplashFragment, where the adapter is a
 * ShopAdapter. injectMembers takes one value from each provider and passes it to a static setter
 * that assigns the field directly.
 */
package com.calvario.thecrosswordpuzzle.ui.splash;

import com.calvario.thecrosswordpuzzle.ad.AdMan;
import com.calvario.thecrosswordpuzzle.ui.home.shop.ShopAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<AdMan> adManProvider;

  private final Provider<ShopAdapter> adapterProvider;

  public SplashFragment_MembersInjector(Provider<AdMan> adManProvider,
      Provider<ShopAdapter> adapterProvider) {
    this.adManProvider = adManProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<AdMan> adManProvider,
      Provider<ShopAdapter> adapterProvider) {
    return new SplashFragment_MembersInjector(adManProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // AdMan is set first, then the adapter; calling again queries both providers anew and
    // overwrites the fields.
    injectAdMan(instance, adManProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdMan(SplashFragment instance, AdMan adMan) {
    instance.adMan = adMan;
  }

  public static void injectAdapter(SplashFragment instance, ShopAdapter adapter) {
    // Writes the field without a setter, so adapter must not be private in SplashFragment.
    instance.adapter = adapter;
  }
}
