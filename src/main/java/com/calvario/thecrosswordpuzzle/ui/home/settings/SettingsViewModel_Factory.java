/*
 * Builds SettingsViewModel objects for Dagger. Each get fetches a UserSettings from the provider
 * and passes it to the constructor, and newInstance accepts a UserSettings the caller already
 * holds.
 */
package com.calvario.thecrosswordpuzzle.ui.home.settings;

import com.calvario.thecrosswordpuzzle.datastore.settings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Not resolved until get, so building this factory fetches no settings.
   */
  private final Provider<UserSettings> userSettingsProvider;

  public SettingsViewModel_Factory(Provider<UserSettings> userSettingsProvider) {
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(userSettingsProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<UserSettings> userSettingsProvider) {
    return new SettingsViewModel_Factory(userSettingsProvider);
  }

  public static SettingsViewModel newInstance(UserSettings userSettings) {
    return new SettingsViewModel(userSettings);
  }
}
