/*
 * Builds SetLevels objects for Dagger from a Volley RequestQueue, the User and a CrosswordDao. The
 * three providers are fixed at construction. Each get resolves them in that order and passes them
 * to newInstance, which calls the SetLevels constructor.
 */
package com.calvario.thecrosswordpuzzle.auth;

import com.android.volley.RequestQueue;
import com.calvario.thecrosswordpuzzle.database.crossword.CrosswordDao;
import com.calvario.thecrosswordpuzzle.datastore.user.User;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetLevels_Factory implements Factory<SetLevels> {
  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<User> userProvider;

  // Gives SetLevels its data access object. Where this DAO comes from is decided by the binding
  // that supplies this provider.
  private final Provider<CrosswordDao> daoProvider;

  public SetLevels_Factory(Provider<RequestQueue> requestQueueProvider,
      Provider<User> userProvider, Provider<CrosswordDao> daoProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.userProvider = userProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public SetLevels get() {
    return newInstance(requestQueueProvider.get(), userProvider.get(), daoProvider.get());
  }

  public static SetLevels_Factory create(Provider<RequestQueue> requestQueueProvider,
      Provider<User> userProvider, Provider<CrosswordDao> daoProvider) {
    return new SetLevels_Factory(requestQueueProvider, userProvider, daoProvider);
  }

  public static SetLevels newInstance(RequestQueue requestQueue, User user, CrosswordDao dao) {
    return new SetLevels(requestQueue, user, dao);
  }
}
