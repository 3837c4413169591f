/*
 * Hands out one shared factory instance whose get builds a new ProductManagerModel each time.
 */
package com.tornefen.shop.ui.activity.productmanager;

import dagger.internal.Factory;

public final class ProductManagerModel_Factory implements Factory {
  private static final ProductManagerModel_Factory INSTANCE = new ProductManagerModel_Factory();

  @Override
  public Object get() {
    return newModel();
  }

  public ProductManagerModel newModel() {
    return new ProductManagerModel();
  }

  public static Factory<ProductManagerModel> create() {
    return INSTANCE;
  }
}
