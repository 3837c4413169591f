/*
 * Dagger factory for TransferAccountDetailsModel, which has no injected fields. create returns one
 * shared, stateless factory instance, while get and newInstance build a new model on every call.
 */
package com.tornefen.im.ui.activity.transferaccountdetails;

import dagger.internal.Factory;

public final class TransferAccountDetailsModel_Factory implements Factory<TransferAccountDetailsModel> {
  private static final TransferAccountDetailsModel_Factory INSTANCE = new TransferAccountDetailsModel_Factory();

  @Override
  public TransferAccountDetailsModel get() {
    return new TransferAccountDetailsModel();
  }

  public static Factory<TransferAccountDetailsModel> create() {  
      return INSTANCE;
  }

  public TransferAccountDetailsModel newInstance() {
    return new TransferAccountDetailsModel();
  }
}
