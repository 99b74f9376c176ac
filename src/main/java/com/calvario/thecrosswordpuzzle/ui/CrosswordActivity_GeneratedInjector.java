/*
 * Declares one hook that takes a CrosswordActivity so its dependencies can be injected into it.
 */
package com.calvario.thecrosswordpuzzle.ui;

public interface CrosswordActivity_GeneratedInjector {
  void injectCrosswordActivity(CrosswordActivity crosswordActivity);
}
