/*
 * Fills HomeFragment's adMan field. injectMembers pulls one AdMan from the provider per call and
 * passes it to the static injectAdMan, which can also be called directly with an AdMan the caller
 * already holds.
 */
package com.calvario.thecrosswordpuzzle.ui.home;

import com.calvario.thecrosswordpuzzle.ad.AdMan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AdMan> adManProvider;

  public HomeFragment_MembersInjector(Provider<AdMan> adManProvider) {
    this.adManProvider = adManProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<AdMan> adManProvider) {
    return new HomeFragment_MembersInjector(adManProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectAdMan(instance, adManProvider.get());
  }

  public static void injectAdMan(HomeFragment instance, AdMan adMan) {
    // Direct field write from another class, so adMan must be at least package-visible in
    // HomeFragment.
    instance.adMan = adMan;
  }
}
