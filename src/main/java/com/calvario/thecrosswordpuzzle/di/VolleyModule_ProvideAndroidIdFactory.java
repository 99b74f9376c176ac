/*
 * Supplies a String to the dependency graph: each get passes the Context from its provider to
 * VolleyModule's provideAndroidId.
 */
package com.calvario.thecrosswordpuzzle.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VolleyModule_ProvideAndroidIdFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public VolleyModule_ProvideAndroidIdFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAndroidId(contextProvider.get());
  }

  public static VolleyModule_ProvideAndroidIdFactory create(Provider<Context> contextProvider) {
    return new VolleyModule_ProvideAndroidIdFactory(contextProvider);
  }

  public static String provideAndroidId(Context context) {
    // A null from the module throws, so injected strings are never null; an empty string still
    // passes this check.
    return Preconditions.checkNotNullFromProvides(VolleyModule.INSTANCE.provideAndroidId(context));
  }
}
