/*
 * Supplies GetProducts objects for Dagger, built from a Volley RequestQueue, the User and an
 * IapRepository. The constructor or create stores the three providers. Each get then resolves them
 * in that order and hands the values to newInstance.
 */
package com.calvario.thecrosswordpuzzle.auth;

import com.android.volley.RequestQueue;
import com.calvario.thecrosswordpuzzle.database.iap.IapRepository;
import com.calvario.thecrosswordpuzzle.datastore.user.User;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetProducts_Factory implements Factory<GetProducts> {
  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<User> userProvider;

  private final Provider<IapRepository> iapRepoProvider;

  public GetProducts_Factory(Provider<RequestQueue> requestQueueProvider,
      Provider<User> userProvider, Provider<IapRepository> iapRepoProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.userProvider = userProvider;
    this.iapRepoProvider = iapRepoProvider;
  }

  @Override
  public GetProducts get() {
    // No instance is cached here, so whether callers share one GetProducts depends only on how
    // this factory is scoped where it is bound.
    return newInstance(requestQueueProvider.get(), userProvider.get(), iapRepoProvider.get());
  }

  public static GetProducts_Factory create(Provider<RequestQueue> requestQueueProvider,
      Provider<User> userProvider, Provider<IapRepository> iapRepoProvider) {
    return new GetProducts_Factory(requestQueueProvider, userProvider, iapRepoProvider);
  }

  // Static path that bypasses the providers, so code already holding the three values can build a
  // GetProducts directly.
  public static GetProducts newInstance(RequestQueue requestQueue, User user,
      IapRepository iapRepo) {
    return new GetProducts(requestQueue, user, iapRepo);
  }
}
