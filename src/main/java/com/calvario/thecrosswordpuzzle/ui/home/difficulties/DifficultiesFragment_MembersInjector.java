/*
 * Sets DifficultiesFragment's adapter field. injectMembers takes one DifficultiesAdapter from the
 * provider per call and passes it to the static injectAdapter, which can also be called directly.
 */
package com.calvario.thecrosswordpuzzle.ui.home.difficulties;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DifficultiesFragment_MembersInjector implements MembersInjector<DifficultiesFragment> {
  private final Provider<DifficultiesAdapter> adapterProvider;

  public DifficultiesFragment_MembersInjector(Provider<DifficultiesAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DifficultiesFragment> create(
      Provider<DifficultiesAdapter> adapterProvider) {
    return new DifficultiesFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(DifficultiesFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(DifficultiesFragment instance, DifficultiesAdapter adapter) {
    // Plain field write: any adapter set earlier is replaced, and a null argument is stored as is.
    instance.adapter = adapter;
  }
}
