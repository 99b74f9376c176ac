/*
 * Declares the method a component calls to fill a HomeFragment's injected fields.
 */
package com.calvario.thecrosswordpuzzle.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
