/*
 * Supplies CrosswordDatabase to the dependency graph: each get asks the context provider for a
 * Context and passes it to DatabaseModule's provideDatabase.
 */
package com.calvario.thecrosswordpuzzle.di;

import android.content.Context;

import com.calvario.thecrosswordpuzzle.database.crossword.CrosswordDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<CrosswordDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CrosswordDatabase get() {
    // Nothing is cached here, so each call runs provideDatabase again.
    return provideDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(contextProvider);
  }

  public static CrosswordDatabase provideDatabase(Context context) {
    // Throws on a null result, so consumers never receive a null database.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context));
  }
}
