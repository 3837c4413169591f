/*
 * Dagger factory whose create always returns one shared factory, while each get builds a new
 * ProductCreateModelImpl, so models are never shared.
 */
package com.tornefen.app.ui.activity.productcreate;

import dagger.internal.Factory;

public final class ProductCreateModelFactory implements Factory<ProductCreateModelImpl> {
  @Override
  public ProductCreateModelImpl get() {  
    return newInstance();
  }

  public static Factory<ProductCreateModelImpl> create() {  
    return INSTANCE;
  }

  public ProductCreateModelImpl newInstance() {  
    return new ProductCreateModelImpl();
  }

  private static final ProductCreateModelFactory INSTANCE = new ProductCreateModelFactory();
}
