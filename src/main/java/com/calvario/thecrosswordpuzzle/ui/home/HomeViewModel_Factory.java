/*
 * Builds HomeViewModel objects for Dagger. Each get asks navigationProvider for a Navigation and
 * passes it to the constructor, while newInstance does the same construction when the caller
 * already has a Navigation.
 */
package com.calvario.thecrosswordpuzzle.ui.home;

import com.calvario.thecrosswordpuzzle.datastore.navigation.Navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Kept as a Provider so no Navigation is fetched until get runs.
   */
  private final Provider<Navigation> navigationProvider;

  public HomeViewModel_Factory(Provider<Navigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(navigationProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Navigation> navigationProvider) {
    return new HomeViewModel_Factory(navigationProvider);
  }

  public static HomeViewModel newInstance(Navigation navigation) {
    return new HomeViewModel(navigation);
  }
}
