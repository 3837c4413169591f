/*
 * Gives Dagger CreditCardModel objects, building a new one on each get through newModel.
 */
package com.tornefen.client.ui.fragment.creditcard;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class CreditCardModel_Factory implements Factory<CreditCardModel> {
  /**
   * Stateless, so create() always hands out this one shared factory.
   */
  private static final CreditCardModel_Factory INSTANCE = new CreditCardModel_Factory();

  @Override
  public CreditCardModel get() {  
    return newModel();
  }

  
  public CreditCardModel newModel() {  
    return new CreditCardModel();
  }

  public static Factory<CreditCardModel> create() {  
      return INSTANCE;
  }

}
