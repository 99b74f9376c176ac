/*
 * Builds ShopAdapter objects for Dagger. Each is constructed from the DiffUtil.ItemCallback for
 * IapOffer that diffUtilProvider returns, and newInstance is the direct form when the callback is
 * already in hand.
 */
package com.calvario.thecrosswordpuzzle.ui.home.shop;

import androidx.recyclerview.widget.DiffUtil;

import com.calvario.thecrosswordpuzzle.iap.IapOffer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopAdapter_Factory implements Factory<ShopAdapter> {
  private final Provider<DiffUtil.ItemCallback<IapOffer>> diffUtilProvider;

  public ShopAdapter_Factory(Provider<DiffUtil.ItemCallback<IapOffer>> diffUtilProvider) {
    this.diffUtilProvider = diffUtilProvider;
  }

  @Override
  public ShopAdapter get() {
    // The provider is asked again on every get, so each adapter receives the callback the provider
    // hands out at that moment.
    return newInstance(diffUtilProvider.get());
  }

  public static ShopAdapter_Factory create(
      Provider<DiffUtil.ItemCallback<IapOffer>> diffUtilProvider) {
    return new ShopAdapter_Factory(diffUtilProvider);
  }

  public static ShopAdapter newInstance(DiffUtil.ItemCallback<IapOffer> diffUtil) {
    return new ShopAdapter(diffUtil);
  }
}
