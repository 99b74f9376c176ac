/*
 * Supplies a Volley RequestQueue to the dependency graph: each get fetches a Context from its
 * provider and passes it to VolleyModule's provideRequestQueue.
 */
package com.calvario.thecrosswordpuzzle.di;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VolleyModule_ProvideRequestQueueFactory implements Factory<RequestQueue> {
  private final Provider<Context> contextProvider;

  public VolleyModule_ProvideRequestQueueFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestQueue get() {
    // Nothing is cached here, so each call runs provideRequestQueue again.
    return provideRequestQueue(contextProvider.get());
  }

  public static VolleyModule_ProvideRequestQueueFactory create(Provider<Context> contextProvider) {
    return new VolleyModule_ProvideRequestQueueFactory(contextProvider);
  }

  public static RequestQueue provideRequestQueue(Context context) {
    // Throws on a null queue instead of injecting it.
    return Preconditions.checkNotNullFromProvides(VolleyModule.INSTANCE.provideRequestQueue(context));
  }
}
