/*
 * Creates UserInfo objects for Dagger from a Volley RequestQueue and the User. The providers are
 * resolved anew on every get and handed to newInstance.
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
public final class UserInfo_Factory implements Factory<UserInfo> {
  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<User> userProvider;

  public UserInfo_Factory(Provider<RequestQueue> requestQueueProvider,
      Provider<User> userProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.userProvider = userProvider;
  }

  @Override
  public UserInfo get() {
    // Because both providers are consulted on each call, a change in what they return is seen by
    // the next UserInfo built.
    return newInstance(requestQueueProvider.get(), userProvider.get());
  }

  public static UserInfo_Factory create(Provider<RequestQueue> requestQueueProvider,
      Provider<User> userProvider) {
    return new UserInfo_Factory(requestQueueProvider, userProvider);
  }

  public static UserInfo newInstance(RequestQueue requestQueue, User user) {
    return new UserInfo(requestQueue, user);
  }
}
