/*
 * Hands out MyLoanModel objects: create always returns the one shared factory, and each get call
 * builds a new model.
 */
package com.tornefen.client.ui.activity.myloan;

import dagger.internal.Factory;

public final class MyLoanModel_Factory implements Factory<MyLoanModel> {
  private static final MyLoanModel_Factory INSTANCE = new MyLoanModel_Factory();

  @Override
  public MyLoanModel get() {  
    return createModel();
  }

  public MyLoanModel createModel() {  
    return new MyLoanModel();
  }

  public static Factory<MyLoanModel> create() {  
    return INSTANCE;
  }
}
