/*
 * Declares the method a component calls to fill a ShopBottomSheet's injected fields.
 */
package com.calvario.thecrosswordpuzzle.ui.home.shop;

public interface ShopBottomSheet_GeneratedInjector {
  void injectShopBottomSheet(ShopBottomSheet shopBottomSheet);
}
