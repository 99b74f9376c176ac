/*
 * Builds SettingsAdapter objects for Dagger. Each one is constructed with the
 * DiffUtil.ItemCallback for Setting that diffUtilProvider returns at get time, while newInstance
 * takes the callback directly.
 */
package com.calvario.thecrosswordpuzzle.ui.home.settings;

import androidx.recyclerview.widget.DiffUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsAdapter_Factory implements Factory<SettingsAdapter> {
  private final Provider<DiffUtil.ItemCallback<Setting>> diffUtilProvider;

  public SettingsAdapter_Factory(Provider<DiffUtil.ItemCallback<Setting>> diffUtilProvider) {
    this.diffUtilProvider = diffUtilProvider;
  }

  @Override
  public SettingsAdapter get() {
    return newInstance(diffUtilProvider.get());
  }

  public static SettingsAdapter_Factory create(
      Provider<DiffUtil.ItemCallback<Setting>> diffUtilProvider) {
    return new SettingsAdapter_Factory(diffUtilProvider);
  }

  public static SettingsAdapter newInstance(DiffUtil.ItemCallback<Setting> diffUtil) {
    // The ItemCallback is the RecyclerView DiffUtil contract for telling whether two Setting items
    // are the same and whether their contents match. It is passed straight through.
    return new SettingsAdapter(diffUtil);
  }
}
