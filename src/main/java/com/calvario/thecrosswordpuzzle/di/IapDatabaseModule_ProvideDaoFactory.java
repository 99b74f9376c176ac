/*
 * Supplies IapDao to the dependency graph: each get takes an IapDatabase from its provider and
 * hands it to IapDatabaseModule's provideDao.
 */
package com.calvario.thecrosswordpuzzle.di;

import com.calvario.thecrosswordpuzzle.database.iap.IapDao;
import com.calvario.thecrosswordpuzzle.database.iap.IapDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IapDatabaseModule_ProvideDaoFactory implements Factory<IapDao> {
  private final Provider<IapDatabase> databaseProvider;

  /**
   * Keeps the provider rather than a database, so the database is fetched on each get.
   */
  public IapDatabaseModule_ProvideDaoFactory(Provider<IapDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IapDao get() {
    return provideDao(databaseProvider.get());
  }

  public static IapDatabaseModule_ProvideDaoFactory create(Provider<IapDatabase> databaseProvider) {
    return new IapDatabaseModule_ProvideDaoFactory(databaseProvider);
  }

  public static IapDao provideDao(IapDatabase database) {
    // A null DAO from the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(IapDatabaseModule.INSTANCE.provideDao(database));
  }
}
