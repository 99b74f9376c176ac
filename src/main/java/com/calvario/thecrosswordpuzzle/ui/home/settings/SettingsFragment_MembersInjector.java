/*
 * Fills SettingsFragment's adapter field. injectMembers fetches one SettingsAdapter from the
 * provider per call and delegates to the static injectAdapter, which callers can also use
 * directly.
 */
package com.calvario.thecrosswordpuzzle.ui.home.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsAdapter> adapterProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsAdapter> adapterProvider) {
    return new SettingsFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(SettingsFragment instance, SettingsAdapter adapter) {
    // Overwrites whatever adapter the fragment held before, and stores null unchanged.
    instance.adapter = adapter;
  }
}
