/*
 * Supplies the DiffUtil callback that compares Setting items, taken from SettingsModule. The
 * factory holds no state, so create shares one instance.
 */
package com.calvario.thecrosswordpuzzle.di;

import androidx.recyclerview.widget.DiffUtil;

import com.calvario.thecrosswordpuzzle.ui.home.settings.Setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideDiffUtilFactory implements Factory<DiffUtil.ItemCallback<Setting>> {
  @Override
  public DiffUtil.ItemCallback<Setting> get() {
    return provideDiffUtil();
  }

  public static SettingsModule_ProvideDiffUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiffUtil.ItemCallback<Setting> provideDiffUtil() {
    // A null callback from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideDiffUtil());
  }

  private static final class InstanceHolder {
    /**
     * Initialized lazily, when create first touches the holder class.
     */
    private static final SettingsModule_ProvideDiffUtilFactory INSTANCE = new SettingsModule_ProvideDiffUtilFactory();
  }
}
