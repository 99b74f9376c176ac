/*
 * Declares the method a component calls to fill a DifficultiesFragment's injected fields.
 */
package com.calvario.thecrosswordpuzzle.ui.home.difficulties;

public interface DifficultiesFragment_GeneratedInjector {
  void injectDifficultiesFragment(DifficultiesFragment difficultiesFragment);
}
