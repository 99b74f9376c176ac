/*
 * Fills the same three fields as the bottom-sheet injector, but on a ShopFragment: adMan, adapter
 * and crosswordBilling. injectMembers asks each provider once and hands the result to its static
 * setter. Because the setters are public and static, code can inject a single field without
 * touching the other two.
 */
package com.calvario.thecrosswordpuzzle.ui.home.shop;

import com.calvario.thecrosswordpuzzle.ad.AdMan;
import com.calvario.thecrosswordpuzzle.iap.CrosswordBilling;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  /**
   * Providers are stored unresolved, so no AdMan, ShopAdapter or CrosswordBilling exists until
   * injectMembers runs.
   */
  private final Provider<AdMan> adManProvider;

  private final Provider<ShopAdapter> adapterProvider;

  private final Provider<CrosswordBilling> crosswordBillingProvider;

  public ShopFragment_MembersInjector(Provider<AdMan> adManProvider,
      Provider<ShopAdapter> adapterProvider,
      Provider<CrosswordBilling> crosswordBillingProvider) {
    this.adManProvider = adManProvider;
    this.adapterProvider = adapterProvider;
    this.crosswordBillingProvider = crosswordBillingProvider;
  }

  public static MembersInjector<ShopFragment> create(Provider<AdMan> adManProvider,
      Provider<ShopAdapter> adapterProvider,
      Provider<CrosswordBilling> crosswordBillingProvider) {
    return new ShopFragment_MembersInjector(adManProvider, adapterProvider, crosswordBillingProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    // Order is AdMan, adapter, then billing. A failure in a later provider leaves the earlier
    // fields already assigned.
    injectAdMan(instance, adManProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectCrosswordBilling(instance, crosswordBillingProvider.get());
  }

  public static void injectAdMan(ShopFragment instance, AdMan adMan) {
    instance.adMan = adMan;
  }

  public static void injectAdapter(ShopFragment instance, ShopAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectCrosswordBilling(ShopFragment instance,
      CrosswordBilling crosswordBilling) {
    instance.crosswordBilling = crosswordBilling;
  }
}
