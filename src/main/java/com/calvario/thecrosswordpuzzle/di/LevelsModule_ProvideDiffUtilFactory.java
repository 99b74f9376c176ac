/*
 * Supplies the RecyclerView DiffUtil callback for Crossword items from LevelsModule. The factory
 * takes no inputs, so create returns one shared instance.
 */
package com.calvario.thecrosswordpuzzle.di;

import androidx.recyclerview.widget.DiffUtil;

import com.calvario.thecrosswordpuzzle.database.crossword.entities.Crossword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LevelsModule_ProvideDiffUtilFactory implements Factory<DiffUtil.ItemCallback<Crossword>> {
  @Override
  public DiffUtil.ItemCallback<Crossword> get() {
    return provideDiffUtil();
  }

  public static LevelsModule_ProvideDiffUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiffUtil.ItemCallback<Crossword> provideDiffUtil() {
    // Each get calls the module again and throws if it returns null.
    return Preconditions.checkNotNullFromProvides(LevelsModule.INSTANCE.provideDiffUtil());
  }

  private static final class InstanceHolder {
    /**
     * Built on first access through create, by the holder-class idiom.
     */
    private static final LevelsModule_ProvideDiffUtilFactory INSTANCE = new LevelsModule_ProvideDiffUtilFactory();
  }
}
