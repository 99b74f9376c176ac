/*
 * Declares the single method that injects the application instance's members.
 */
package com.calvario.thecrosswordpuzzle;

public interface CrosswordApplication_GeneratedInjector {
  void injectCrosswordApplication(CrosswordApplication crosswordApplication);
}
