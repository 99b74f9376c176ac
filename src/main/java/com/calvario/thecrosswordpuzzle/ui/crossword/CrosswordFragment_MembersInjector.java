/*
 * Fills two fields of an existing CrosswordFragment, adMan and crosswordSoundEffects, from their
 * providers. injectMembers reads each provider and calls the matching static setter. The setters
 * are public and static, so a caller holding the values can set a single field without going
 * through the providers.
 */
package com.calvario.thecrosswordpuzzle.ui.crossword;

import com.calvario.thecrosswordpuzzle.ad.AdMan;
import com.calvario.thecrosswordpuzzle.ui.CrosswordSoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrosswordFragment_MembersInjector implements MembersInjector<CrosswordFragment> {
  private final Provider<AdMan> adManProvider;

  private final Provider<CrosswordSoundEffects> crosswordSoundEffectsProvider;

  public CrosswordFragment_MembersInjector(Provider<AdMan> adManProvider,
      Provider<CrosswordSoundEffects> crosswordSoundEffectsProvider) {
    this.adManProvider = adManProvider;
    this.crosswordSoundEffectsProvider = crosswordSoundEffectsProvider;
  }

  public static MembersInjector<CrosswordFragment> create(Provider<AdMan> adManProvider,
      Provider<CrosswordSoundEffects> crosswordSoundEffectsProvider) {
    return new CrosswordFragment_MembersInjector(adManProvider, crosswordSoundEffectsProvider);
  }

  @Override
  public void injectMembers(CrosswordFragment instance) {
    // The ad manager is set before the sound effects. Both providers are read again on every call.
    injectAdMan(instance, adManProvider.get());
    injectCrosswordSoundEffects(instance, crosswordSoundEffectsProvider.get());
  }

  public static void injectAdMan(CrosswordFragment instance, AdMan adMan) {
    // Direct field access from this class means adMan in CrosswordFragment cannot be private.
    instance.adMan = adMan;
  }

  public static void injectCrosswordSoundEffects(CrosswordFragment instance,
      CrosswordSoundEffects crosswordSoundEffects) {
    // Likewise, crosswordSoundEffects cannot be private. A null argument is stored as is, because
    // nothing here checks it.
    instance.crosswordSoundEffects = crosswordSoundEffects;
  }
}
