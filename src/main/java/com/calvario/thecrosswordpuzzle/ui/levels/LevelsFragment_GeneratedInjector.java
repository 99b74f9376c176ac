/*
 * Declares the one entry point that fills a LevelsFragment's injected fields.
 */
package com.calvario.thecrosswordpuzzle.ui.levels;

public interface LevelsFragment_GeneratedInjector {
  void injectLevelsFragment(LevelsFragment levelsFragment);
}
