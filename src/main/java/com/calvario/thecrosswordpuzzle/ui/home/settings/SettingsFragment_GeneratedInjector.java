/*
 * Declares the method a component calls to fill a SettingsFragment's injected fields.
 */
package com.calvario.thecrosswordpuzzle.ui.home.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
