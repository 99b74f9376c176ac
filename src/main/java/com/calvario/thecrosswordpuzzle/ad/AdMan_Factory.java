/*
 * Builds AdMan objects for Dagger from a Context and the User. Each call to get reads a fresh
 * value from both providers and passes them to newInstance, which is the only place the AdMan
 * constructor is called.
 */
package com.calvario.thecrosswordpuzzle.ad;

import android.content.Context;

import com.calvario.thecrosswordpuzzle.datastore.user.User;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdMan_Factory implements Factory<AdMan> {
  private final Provider<Context> contextProvider;

  private final Provider<User> userProvider;

  public AdMan_Factory(Provider<Context> contextProvider, Provider<User> userProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
  }

  @Override
  public AdMan get() {
    // The providers are read in constructor order, context first and user second, so any side
    // effects of resolving them happen in that order.
    return newInstance(contextProvider.get(), userProvider.get());
  }

  public static AdMan_Factory create(Provider<Context> contextProvider,
      Provider<User> userProvider) {
    return new AdMan_Factory(contextProvider, userProvider);
  }

  public static AdMan newInstance(Context context, User user) {
    return new AdMan(context, user);
  }
}
