/*
 * Supplies the DiffUtil callback for IapOffer items from ShopModule. The factory is stateless, so
 * create returns one shared instance.
 */
package com.calvario.thecrosswordpuzzle.di;

import androidx.recyclerview.widget.DiffUtil;

import com.calvario.thecrosswordpuzzle.iap.IapOffer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ProvideDiffUtilFactory implements Factory<DiffUtil.ItemCallback<IapOffer>> {
  @Override
  public DiffUtil.ItemCallback<IapOffer> get() {
    return provideDiffUtil();
  }

  public static ShopModule_ProvideDiffUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiffUtil.ItemCallback<IapOffer> provideDiffUtil() {
    // Calls the module on each request and throws on a null result.
    return Preconditions.checkNotNullFromProvides(ShopModule.INSTANCE.provideDiffUtil());
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: built once, on first use.
     */
    private static final ShopModule_ProvideDiffUtilFactory INSTANCE = new ShopModule_ProvideDiffUtilFactory();
  }
}
