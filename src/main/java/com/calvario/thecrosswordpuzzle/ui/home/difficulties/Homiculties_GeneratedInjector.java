package com.calvario.thecrosswordpuzzle.ui.home.difficulties;

/**
 * A component implements this to fill in Homiculties's injected fields.
 */
public interface Homiculties_GeneratedInjector {
  void injectHomiculties(Homiculties homiculties);
}
