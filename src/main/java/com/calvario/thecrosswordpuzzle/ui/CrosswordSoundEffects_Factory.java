/*
 * Builds CrosswordSoundEffects objects from a Context provider and a UserSettings provider. The
 * constructor stores both providers. get() reads them in that order and passes the values to
 * newInstance, which calls the CrosswordSoundEffects constructor. create() wraps the constructor.
 */
package com.calvario.thecrosswordpuzzle.ui;

import android.content.Context;

import com.calvario.thecrosswordpuzzle.datastore.settings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrosswordSoundEffects_Factory implements Factory<CrosswordSoundEffects> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSettings> settingsProvider;

  public CrosswordSoundEffects_Factory(Provider<Context> contextProvider,
      Provider<UserSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CrosswordSoundEffects get() {
    // A new CrosswordSoundEffects is constructed on every call. Whether the Context and settings
    // are shared between instances depends only on the providers.
    return newInstance(contextProvider.get(), settingsProvider.get());
  }

  public static CrosswordSoundEffects_Factory create(
      Provider<Context> contextProvider,
      Provider<UserSettings> settingsProvider) {
    return new CrosswordSoundEffects_Factory(contextProvider, settingsProvider);
  }

  public static CrosswordSoundEffects newInstance(Context context, UserSettings settings) {
    return new CrosswordSoundEffects(context, settings);
  }
}
