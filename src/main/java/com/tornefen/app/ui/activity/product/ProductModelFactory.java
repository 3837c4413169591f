/*
 * Dagger factory for ProductModel. The one shared instance holds no state, and each get builds a
 * new model.
 */
package com.tornefen.app.ui.activity.product;

import dagger.internal.Factory;

public final class ProductModelFactory implements Factory<ProductModel> {
  private static final ProductModelFactory INSTANCE = new ProductModelFactory();

  @Override
  public ProductModel get() {
    return createModel();
  }

  public ProductModel createModel() {
    return new ProductModel();
  }

  public static Factory<ProductModel> create() {
    return INSTANCE;
  }
}
