/*
 * Creates TransferAccountModel instances for Dagger. get and newInstance each construct a new
 * model and pass it through the stored MembersInjector, so the returned model already has its
 * application field set. No instance is cached, and every call gives a new model.
 */
package com.tornefen.im.ui.activity.transferaccount;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TransferAccountModel_Factory implements Factory<TransferAccountModel> {
  private final MembersInjector<TransferAccountModel> membersInjector;

  public TransferAccountModel_Factory(MembersInjector<TransferAccountModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TransferAccountModel get() {
    return MembersInjectors.injectMembers(membersInjector, new TransferAccountModel());
  }

  public static Factory<TransferAccountModel> create(MembersInjector<TransferAccountModel> membersInjector) {  
      return new TransferAccountModel_Factory(membersInjector);
  }

  public TransferAccountModel newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new TransferAccountModel());
  }
}
