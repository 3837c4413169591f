/*
 * Builds TransferAccountDetailsPresenter for Dagger. get and newInstance each create a new
 * presenter and run the stored MembersInjector on it before returning it, so injection has already
 * happened. No presenter is kept between calls, so each request gives a separate instance.
 */
package com.tornefen.im.ui.activity.transferaccountdetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TransferAccountDetailsPresenter_Factory implements Factory<TransferAccountDetailsPresenter> {
  private final MembersInjector<TransferAccountDetailsPresenter> membersInjector;

  public TransferAccountDetailsPresenter_Factory(MembersInjector<TransferAccountDetailsPresenter> membersInjector) {
    assert membersInjector != null;
    // The assert applies only with JVM assertions on; otherwise a null injector is kept and fails
    // when get runs.
    this.membersInjector = membersInjector;
  }

  @Override
  public TransferAccountDetailsPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new TransferAccountDetailsPresenter());
  }

  public static Factory<TransferAccountDetailsPresenter> create(MembersInjector<TransferAccountDetailsPresenter> membersInjector) {  
      return new TransferAccountDetailsPresenter_Factory(membersInjector);
  }

  public TransferAccountDetailsPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new TransferAccountDetailsPresenter());
  }
}
