/*
 * Builds LevelsAdapter instances. The factory holds a provider of the Crossword diff callback, and
 * each get() takes a callback from it and passes it to the adapter constructor through
 * newInstance.
 */
package com.calvario.thecrosswordpuzzle.ui.levels;

import androidx.recyclerview.widget.DiffUtil;

import com.calvario.thecrosswordpuzzle.database.crossword.entities.Crossword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelsAdapter_Factory implements Factory<LevelsAdapter> {
  private final Provider<DiffUtil.ItemCallback<Crossword>> diffCallbackProvider;

  public LevelsAdapter_Factory(Provider<DiffUtil.ItemCallback<Crossword>> diffCallbackProvider) {
    this.diffCallbackProvider = diffCallbackProvider;
  }

  @Override
  public LevelsAdapter get() {
    // The provider is asked again on every call, so whether adapters share one callback depends on
    // how that provider is bound.
    return newInstance(diffCallbackProvider.get());
  }

  public static LevelsAdapter_Factory create(
      Provider<DiffUtil.ItemCallback<Crossword>> diffCallbackProvider) {
    return new LevelsAdapter_Factory(diffCallbackProvider);
  }

  public static LevelsAdapter newInstance(DiffUtil.ItemCallback<Crossword> diffCallback) {
    return new LevelsAdapter(diffCallback);
  }
}
