/*
 * Supplies IapDatabase to the dependency graph, building it through IapDatabaseModule's
 * provideDatabase from the Context its provider returns.
 */
package com.calvario.thecrosswordpuzzle.di;

import android.content.Context;

import com.calvario.thecrosswordpuzzle.database.iap.IapDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IapDatabaseModule_ProvideDatabaseFactory implements Factory<IapDatabase> {
  private final Provider<Context> contextProvider;

  public IapDatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IapDatabase get() {
    // Each call fetches the Context and runs provideDatabase again, because this class holds no
    // instance.
    return provideDatabase(contextProvider.get());
  }

  public static IapDatabaseModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new IapDatabaseModule_ProvideDatabaseFactory(contextProvider);
  }

  public static IapDatabase provideDatabase(Context context) {
    // Throws instead of letting a null database be injected.
    return Preconditions.checkNotNullFromProvides(IapDatabaseModule.INSTANCE.provideDatabase(context));
  }
}
