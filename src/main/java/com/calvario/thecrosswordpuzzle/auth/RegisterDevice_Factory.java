/*
 * Builds RegisterDevice objects for Dagger from a Volley RequestQueue and the User. get reads both
 * providers on each call and delegates construction to the static newInstance.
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
public final class RegisterDevice_Factory implements Factory<RegisterDevice> {
  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<User> userProvider;

  public RegisterDevice_Factory(Provider<RequestQueue> requestQueueProvider,
      Provider<User> userProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.userProvider = userProvider;
  }

  @Override
  public RegisterDevice get() {
    // The queue is resolved before the user, matching the argument order RegisterDevice expects.
    // Nothing is cached between calls.
    return newInstance(requestQueueProvider.get(), userProvider.get());
  }

  public static RegisterDevice_Factory create(Provider<RequestQueue> requestQueueProvider,
      Provider<User> userProvider) {
    return new RegisterDevice_Factory(requestQueueProvider, userProvider);
  }

  public static RegisterDevice newInstance(RequestQueue requestQueue, User user) {
    return new RegisterDevice(requestQueue, user);
  }
}
