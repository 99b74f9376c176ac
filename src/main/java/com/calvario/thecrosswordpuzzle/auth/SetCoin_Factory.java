/*
 * Supplies SetCoin objects for Dagger from a Volley RequestQueue and the User. Its get method is
 * what a Provider of SetCoin, such as the one handed to BackupWorker_MembersInjector, ends up
 * calling.
 */
package com.calvario.thecrosswordpuzzle.auth;

import com.android.volley.RequestQueue;
import com.calvario.thecrosswordpuzzle.datastore.user.User;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetCoin_Factory implements Factory<SetCoin> {
  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<User> userProvider;

  public SetCoin_Factory(Provider<RequestQueue> requestQueueProvider,
      Provider<User> userProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.userProvider = userProvider;
  }

  @Override
  public SetCoin get() {
    return newInstance(requestQueueProvider.get(), userProvider.get());
  }

  public static SetCoin_Factory create(Provider<RequestQueue> requestQueueProvider,
      Provider<User> userProvider) {
    return new SetCoin_Factory(requestQueueProvider, userProvider);
  }

  // Direct construction without providers. Callers holding a queue and a user can use it to build
  // a SetCoin outside the graph.
  public static SetCoin newInstance(RequestQueue requestQueue, User user) {
    return new SetCoin(requestQueue, user);
  }
}
