/*
 * Creates Prepare objects for Dagger from a Volley RequestQueue, a String provider named
 * androidIdProvider, and the User. get resolves all three on every call and forwards them to
 * newInstance. create is a static alternative to the constructor.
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
public final class Prepare_Factory implements Factory<Prepare> {
  private final Provider<RequestQueue> requestQueueProvider;

  // A plain String provider. Whatever it yields becomes the second Prepare constructor argument,
  // between the queue and the user, and a null value is passed on unchanged.
  private final Provider<String> androidIdProvider;

  private final Provider<User> userProvider;

  public Prepare_Factory(Provider<RequestQueue> requestQueueProvider,
      Provider<String> androidIdProvider, Provider<User> userProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.androidIdProvider = androidIdProvider;
    this.userProvider = userProvider;
  }

  @Override
  public Prepare get() {
    return newInstance(requestQueueProvider.get(), androidIdProvider.get(), userProvider.get());
  }

  public static Prepare_Factory create(Provider<RequestQueue> requestQueueProvider,
      Provider<String> androidIdProvider, Provider<User> userProvider) {
    return new Prepare_Factory(requestQueueProvider, androidIdProvider, userProvider);
  }

  public static Prepare newInstance(RequestQueue requestQueue, String androidId, User user) {
    return new Prepare(requestQueue, androidId, user);
  }
}
