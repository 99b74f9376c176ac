/*
 * Fills the setcoin and setLevels fields of a BackupWorker that already exists, rather than
 * constructing one. injectMembers takes one value from each provider and writes it through the
 * static inject methods. Those methods can also be called alone to set a single field, which is
 * why the fields must be reachable from this package.
 */
package com.calvario.thecrosswordpuzzle.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackupWorker_MembersInjector implements MembersInjector<BackupWorker> {
  private final Provider<SetCoin> setcoinProvider;

  private final Provider<SetLevels> setLevelsProvider;

  public BackupWorker_MembersInjector(Provider<SetCoin> setcoinProvider,
      Provider<SetLevels> setLevelsProvider) {
    this.setcoinProvider = setcoinProvider;
    this.setLevelsProvider = setLevelsProvider;
  }

  public static MembersInjector<BackupWorker> create(Provider<SetCoin> setcoinProvider,
      Provider<SetLevels> setLevelsProvider) {
    return new BackupWorker_MembersInjector(setcoinProvider, setLevelsProvider);
  }

  @Override
  public void injectMembers(BackupWorker instance) {
    // setcoin is assigned before setLevels. Every call to injectMembers asks both providers again,
    // so injecting the same worker twice can replace its fields.
    injectSetcoin(instance, setcoinProvider.get());
    injectSetLevels(instance, setLevelsProvider.get());
  }

  public static void injectSetcoin(BackupWorker instance, SetCoin setcoin) {
    instance.setcoin = setcoin;
  }

  public static void injectSetLevels(BackupWorker instance, SetLevels setLevels) {
    instance.setLevels = setLevels;
  }
}
