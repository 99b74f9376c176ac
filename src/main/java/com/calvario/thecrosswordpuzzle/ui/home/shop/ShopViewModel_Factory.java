/*
 * Builds ShopViewModel objects for Dagger from a ShopRepository provider and a User provider. Both
 * are fetched on each get and passed to the constructor in that order, and newInstance covers the
 * case where both are already available.
 */
package com.calvario.thecrosswordpuzzle.ui.home.shop;

import com.calvario.thecrosswordpuzzle.datastore.user.User;
import com.calvario.thecrosswordpuzzle.iap.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  private final Provider<ShopRepository> shopRepoProvider;

  private final Provider<User> userProvider;

  public ShopViewModel_Factory(Provider<ShopRepository> shopRepoProvider,
      Provider<User> userProvider) {
    this.shopRepoProvider = shopRepoProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ShopViewModel get() {
    // shopRepoProvider is asked before userProvider. Each call fetches both again, so repeated
    // gets never reuse values from an earlier call.
    return newInstance(shopRepoProvider.get(), userProvider.get());
  }

  public static ShopViewModel_Factory create(Provider<ShopRepository> shopRepoProvider,
      Provider<User> userProvider) {
    return new ShopViewModel_Factory(shopRepoProvider, userProvider);
  }

  public static ShopViewModel newInstance(ShopRepository shopRepo, User user) {
    return new ShopViewModel(shopRepo, user);
  }
}
