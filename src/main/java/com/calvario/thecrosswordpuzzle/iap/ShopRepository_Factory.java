/*
 * Builds ShopRepository objects from a GetProducts provider and a CrosswordBilling provider. get()
 * reads both providers and hands the values to newInstance, which calls the ShopRepository
 * constructor. create() wraps the constructor.
 */
package com.calvario.thecrosswordpuzzle.iap;

import com.calvario.thecrosswordpuzzle.auth.GetProducts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopRepository_Factory implements Factory<ShopRepository> {
  private final Provider<GetProducts> productsProvider;

  private final Provider<CrosswordBilling> billingProvider;

  public ShopRepository_Factory(Provider<GetProducts> productsProvider,
      Provider<CrosswordBilling> billingProvider) {
    this.productsProvider = productsProvider;
    this.billingProvider = billingProvider;
  }

  @Override
  public ShopRepository get() {
    // The products provider is read before the billing provider. Each call yields a new
    // ShopRepository.
    return newInstance(productsProvider.get(), billingProvider.get());
  }

  public static ShopRepository_Factory create(Provider<GetProducts> productsProvider,
      Provider<CrosswordBilling> billingProvider) {
    return new ShopRepository_Factory(productsProvider, billingProvider);
  }

  public static ShopRepository newInstance(GetProducts products, CrosswordBilling billing) {
    return new ShopRepository(products, billing);
  }
}
