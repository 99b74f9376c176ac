/*
 * Builds CrossViewModel objects from a User provider. get() reads the provider and passes the
 * value to newInstance, which calls the CrossViewModel constructor; create() wraps this factory's
 * constructor.
 */
package com.calvario.thecrosswordpuzzle.ui.crossword;

import com.calvario.thecrosswordpuzzle.datastore.user.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrossViewModel_Factory implements Factory<CrossViewModel> {
  private final Provider<User> userProvider;

  public CrossViewModel_Factory(Provider<User> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public CrossViewModel get() {
    // Each call constructs a new CrossViewModel.
    return newInstance(userProvider.get());
  }

  public static CrossViewModel_Factory create(Provider<User> userProvider) {
    return new CrossViewModel_Factory(userProvider);
  }

  public static CrossViewModel newInstance(User user) {
    return new CrossViewModel(user);
  }
}
