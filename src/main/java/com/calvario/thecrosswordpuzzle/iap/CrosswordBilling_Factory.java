/*
 * Builds CrosswordBilling objects from three providers: a Context, a User and an IapRepository.
 * The constructor only stores the providers. get() pulls one value from each, in parameter order,
 * and passes them to newInstance, which calls the CrosswordBilling constructor. create() wraps the
 * constructor, and newInstance lets a caller that already holds the three values skip the
 * providers.
 */
package com.calvario.thecrosswordpuzzle.iap;

import android.content.Context;

import com.calvario.thecrosswordpuzzle.database.iap.IapRepository;
import com.calvario.thecrosswordpuzzle.datastore.user.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrosswordBilling_Factory implements Factory<CrosswordBilling> {
  private final Provider<Context> contextProvider;

  private final Provider<User> userProvider;

  private final Provider<IapRepository> iapRepoProvider;

  public CrosswordBilling_Factory(Provider<Context> contextProvider,
      Provider<User> userProvider, Provider<IapRepository> iapRepoProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.iapRepoProvider = iapRepoProvider;
  }

  @Override
  public CrosswordBilling get() {
    // Every call asks all three providers again and always constructs a new CrosswordBilling, so
    // this factory caches nothing itself; any sharing comes from how the providers are scoped.
    return newInstance(contextProvider.get(), userProvider.get(), iapRepoProvider.get());
  }

  public static CrosswordBilling_Factory create(Provider<Context> contextProvider,
      Provider<User> userProvider, Provider<IapRepository> iapRepoProvider) {
    return new CrosswordBilling_Factory(contextProvider, userProvider, iapRepoProvider);
  }

  public static CrosswordBilling newInstance(Context context, User user,
      IapRepository iapRepo) {
    return new CrosswordBilling(context, user, iapRepo);
  }
}
