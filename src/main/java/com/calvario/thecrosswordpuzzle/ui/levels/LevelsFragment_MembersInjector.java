/*
 * Fills the adMan and adapter fields of an existing LevelsFragment. injectMembers takes one value
 * from each provider and hands it to a static setter that writes the field directly.
 */
package com.calvario.thecrosswordpuzzle.ui.levels;

import com.calvario.thecrosswordpuzzle.ad.AdMan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelsFragment_MembersInjector implements MembersInjector<LevelsFragment> {
  private final Provider<AdMan> adManProvider;

  private final Provider<LevelsAdapter> adapterProvider;

  public LevelsFragment_MembersInjector(Provider<AdMan> adManProvider,
      Provider<LevelsAdapter> adapterProvider) {
    this.adManProvider = adManProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LevelsFragment> create(Provider<AdMan> adManProvider,
      Provider<LevelsAdapter> adapterProvider) {
    return new LevelsFragment_MembersInjector(adManProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LevelsFragment instance) {
    // AdMan is assigned before the adapter, and both providers are queried on each call, so
    // injecting the same fragment again overwrites both fields.
    injectAdMan(instance, adManProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdMan(LevelsFragment instance, AdMan adMan) {
    // Writes the field directly, so adMan must stay visible to this package and not be private.
    instance.adMan = adMan;
  }

  public static void injectAdapter(LevelsFragment instance, LevelsAdapter adapter) {
    instance.adapter = adapter;
  }
}
