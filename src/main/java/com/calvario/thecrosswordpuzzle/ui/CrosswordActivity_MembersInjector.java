/*
 * Fills the adMan field of an existing CrosswordActivity from an AdMan provider, for objects that
 * are created elsewhere rather than through a constructor.
 */
package com.calvario.thecrosswordpuzzle.ui;

import com.calvario.thecrosswordpuzzle.ad.AdMan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrosswordActivity_MembersInjector implements MembersInjector<CrosswordActivity> {
  private final Provider<AdMan> adManProvider;

  public CrosswordActivity_MembersInjector(Provider<AdMan> adManProvider) {
    this.adManProvider = adManProvider;
  }

  public static MembersInjector<CrosswordActivity> create(Provider<AdMan> adManProvider) {
    return new CrosswordActivity_MembersInjector(adManProvider);
  }

  @Override
  public void injectMembers(CrosswordActivity instance) {
    // Reads the provider on every call, so injecting twice may assign a different AdMan, depending
    // on the provider's scoping.
    injectAdMan(instance, adManProvider.get());
  }

  public static void injectAdMan(CrosswordActivity instance, AdMan adMan) {
    // Assigns the field directly from this class, so adMan in CrosswordActivity cannot be private.
    instance.adMan = adMan;
  }
}
