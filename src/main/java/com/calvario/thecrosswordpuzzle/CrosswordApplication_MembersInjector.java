/*
 * Sets the application's adMan field: injectMembers takes one AdMan from the stored provider and
 * passes it to injectAdMan, which writes the field directly.
 */
package com.calvario.thecrosswordpuzzle;

import com.calvario.thecrosswordpuzzle.ad.AdMan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrosswordApplication_MembersInjector implements MembersInjector<CrosswordApplication> {
  private final Provider<AdMan> adManProvider;

  public CrosswordApplication_MembersInjector(Provider<AdMan> adManProvider) {
    this.adManProvider = adManProvider;
  }

  public static MembersInjector<CrosswordApplication> create(Provider<AdMan> adManProvider) {
    return new CrosswordApplication_MembersInjector(adManProvider);
  }

  @Override
  public void injectMembers(CrosswordApplication instance) {
    // Calls get() again on every injection; the provider decides whether the same instance comes
    // back.
    injectAdMan(instance, adManProvider.get());
  }

  public static void injectAdMan(CrosswordApplication instance, AdMan adMan) {
    instance.adMan = adMan;
  }
}
