/*
 * Declares the one entry point that fills a SplashFragment's injected fields.
 */
package com.calvario.thecrosswordpuzzle.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
