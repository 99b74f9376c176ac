/*
 * Builds DifficultiesAdapter objects for Dagger from two providers, one for a Context and one for
 * a List of Difficulty. Both are fetched on every get call and handed to the constructor.
 * newInstance is the direct path when both values are already at hand.
 */
package com.calvario.thecrosswordpuzzle.ui.home.difficulties;

import android.content.Context;

import com.calvario.thecrosswordpuzzle.difficulty.Difficulty;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DifficultiesAdapter_Factory implements Factory<DifficultiesAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<Difficulty>> difficultiesProvider;

  public DifficultiesAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<Difficulty>> difficultiesProvider) {
    this.contextProvider = contextProvider;
    this.difficultiesProvider = difficultiesProvider;
  }

  @Override
  public DifficultiesAdapter get() {
    // Context is asked for first, then the list. Each call asks both providers again, so every
    // adapter gets whatever list the provider returns at that moment, even if it is empty.
    return newInstance(contextProvider.get(), difficultiesProvider.get());
  }

  public static DifficultiesAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<Difficulty>> difficultiesProvider) {
    return new DifficultiesAdapter_Factory(contextProvider, difficultiesProvider);
  }

  public static DifficultiesAdapter newInstance(Context context, List<Difficulty> difficulties) {
    return new DifficultiesAdapter(context, difficulties);
  }
}
