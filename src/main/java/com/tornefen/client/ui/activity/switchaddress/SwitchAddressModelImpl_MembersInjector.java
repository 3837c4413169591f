/*
 * Sets SwitchAddressModelImpl's recordDao field from a DAO provider. injectMembers rejects a null
 * model with NullPointerException; the static injectRecordDao does the same assignment without
 * that check.
 */
package com.tornefen.client.ui.activity.switchaddress;

import com.tornefen.core.db.impl.MapSearchRecordDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchAddressModelImpl_MembersInjector implements MembersInjector<SwitchAddressModelImpl> {
  private final Provider<MapSearchRecordDaoImpl> daoProvider;  

  public SwitchAddressModelImpl_MembersInjector(Provider<MapSearchRecordDaoImpl> daoProvider) {  
    assert daoProvider != null;
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<SwitchAddressModelImpl> create(Provider<MapSearchRecordDaoImpl> daoProvider) {  
    return new SwitchAddressModelImpl_MembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(SwitchAddressModelImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection, so whether models share one DAO depends on the provider's
    // scope.
    instance.recordDao = daoProvider.get();
  }

  public static void injectRecordDao(SwitchAddressModelImpl instance, Provider<MapSearchRecordDaoImpl> daoProvider) {  
    instance.recordDao = daoProvider.get();
  }
}
