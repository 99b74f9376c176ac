/*
 * Supplies the list of Difficulty values from DifficultyModule. The factory takes no inputs, so
 * one shared, stateless instance serves every request.
 */
package com.calvario.thecrosswordpuzzle.di;

import com.calvario.thecrosswordpuzzle.difficulty.Difficulty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DifficultyModule_ProvideDifficultiesFactory implements Factory<List<Difficulty>> {
  @Override
  public List<Difficulty> get() {
    return provideDifficulties();
  }

  public static DifficultyModule_ProvideDifficultiesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<Difficulty> provideDifficulties() {
    // Calls the module on each get and throws if it returns null.
    return Preconditions.checkNotNullFromProvides(DifficultyModule.INSTANCE.provideDifficulties());
  }

  private static final class InstanceHolder {
    /**
     * Built on first access through create, by the holder-class idiom, without locking.
     */
    private static final DifficultyModule_ProvideDifficultiesFactory INSTANCE = new DifficultyModule_ProvideDifficultiesFactory();
  }
}
