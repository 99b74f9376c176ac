/*
 * Declares one hook that takes a CrosswordFragment so its dependencies can be injected into it.
 */
package com.calvario.thecrosswordpuzzle.ui.crossword;

public interface CrosswordFragment_GeneratedInjector {
  void injectCrosswordFragment(CrosswordFragment crosswordFragment);
}
