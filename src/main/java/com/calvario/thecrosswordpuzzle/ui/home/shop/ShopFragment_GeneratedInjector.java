/*
 * Declares the method a component calls to fill a ShopFragment's injected fields.
 */
package com.calvario.thecrosswordpuzzle.ui.home.shop;

public interface ShopFragment_GeneratedInjector {
  void injectShopFragment(ShopFragment shopFragment);
}
