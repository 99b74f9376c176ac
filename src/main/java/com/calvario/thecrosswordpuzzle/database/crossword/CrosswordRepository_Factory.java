/*
 * Builds a CrosswordRepository for Dagger around a CrosswordDao. get resolves the DAO provider on
 * each call and passes the result to newInstance.
 */
package com.calvario.thecrosswordpuzzle.database.crossword;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrosswordRepository_Factory implements Factory<CrosswordRepository> {
  private final Provider<CrosswordDao> daoProvider;

  public CrosswordRepository_Factory(Provider<CrosswordDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public CrosswordRepository get() {
    // Each get makes a new repository unless the binding is scoped elsewhere.
    return newInstance(daoProvider.get());
  }

  public static CrosswordRepository_Factory create(Provider<CrosswordDao> daoProvider) {
    return new CrosswordRepository_Factory(daoProvider);
  }

  public static CrosswordRepository newInstance(CrosswordDao dao) {
    return new CrosswordRepository(dao);
  }
}
