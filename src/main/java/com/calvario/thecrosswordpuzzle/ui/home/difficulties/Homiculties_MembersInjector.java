/*
 * Sets the adapter field of a Homiculties in the same way as the DifficultiesFragment injector.
 * injectMembers fetches one DifficultiesAdapter and hands it to the static injectAdapter.
 */
package com.calvario.thecrosswordpuzzle.ui.home.difficulties;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Homiculties_MembersInjector implements MembersInjector<Homiculties> {
  private final Provider<DifficultiesAdapter> adapterProvider;

  public Homiculties_MembersInjector(Provider<DifficultiesAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<Homiculties> create(
      Provider<DifficultiesAdapter> adapterProvider) {
    return new Homiculties_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(Homiculties instance) {
    // A new get per injection, so each Homiculties receives the adapter its provider returns at
    // that time.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(Homiculties instance, DifficultiesAdapter adapter) {
    instance.adapter = adapter;
  }
}
