/*
 * Fills three fields of a ShopBottomSheet: adMan, adapter and crosswordBilling. Each has its own
 * Provider and its own static setter. injectMembers fetches one value from each provider and
 * passes it to the matching setter. The setters can also be called one at a time with values the
 * caller supplies.
 */
package com.calvario.thecrosswordpuzzle.ui.home.shop;

import com.calvario.thecrosswordpuzzle.ad.AdMan;
import com.calvario.thecrosswordpuzzle.iap.CrosswordBilling;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopBottomSheet_MembersInjector implements MembersInjector<ShopBottomSheet> {
  private final Provider<AdMan> adManProvider;

  private final Provider<ShopAdapter> adapterProvider;

  private final Provider<CrosswordBilling> crosswordBillingProvider;

  public ShopBottomSheet_MembersInjector(Provider<AdMan> adManProvider,
      Provider<ShopAdapter> adapterProvider,
      Provider<CrosswordBilling> crosswordBillingProvider) {
    this.adManProvider = adManProvider;
    this.adapterProvider = adapterProvider;
    this.crosswordBillingProvider = crosswordBillingProvider;
  }

  public static MembersInjector<ShopBottomSheet> create(Provider<AdMan> adManProvider,
      Provider<ShopAdapter> adapterProvider,
      Provider<CrosswordBilling> crosswordBillingProvider) {
    return new ShopBottomSheet_MembersInjector(adManProvider, adapterProvider, crosswordBillingProvider);
  }

  @Override
  public void injectMembers(ShopBottomSheet instance) {
    // Fields are set in this order. If a later provider throws, the fields already written stay
    // set and the rest keep their old values.
    injectAdMan(instance, adManProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectCrosswordBilling(instance, crosswordBillingProvider.get());
  }

  public static void injectAdMan(ShopBottomSheet instance, AdMan adMan) {
    instance.adMan = adMan;
  }

  public static void injectAdapter(ShopBottomSheet instance, ShopAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectCrosswordBilling(ShopBottomSheet instance,
      CrosswordBilling crosswordBilling) {
    // Each setter is a plain field write that replaces any earlier value and stores null as given.
    instance.crosswordBilling = crosswordBilling;
  }
}
