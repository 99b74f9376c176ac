/*
 * Supplies the crossword DAO to the dependency graph: get asks the database provider for a
 * CrosswordDatabase and passes it to DatabaseModule's provideDao.
 */
package com.calvario.thecrosswordpuzzle.di;

import com.calvario.thecrosswordpuzzle.database.crossword.CrosswordDao;
import com.calvario.thecrosswordpuzzle.database.crossword.CrosswordDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDaoFactory implements Factory<CrosswordDao> {
  private final Provider<CrosswordDatabase> databaseProvider;

  /**
   * Keeps the provider rather than a database, so the database is looked up on each get.
   */
  public DatabaseModule_ProvideDaoFactory(Provider<CrosswordDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CrosswordDao get() {
    return provideDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideDaoFactory create(Provider<CrosswordDatabase> databaseProvider) {
    return new DatabaseModule_ProvideDaoFactory(databaseProvider);
  }

  public static CrosswordDao provideDao(CrosswordDatabase database) {
    // A null from the module method throws here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDao(database));
  }
}
