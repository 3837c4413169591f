/*
 * Sets the model's recordDao from a provider, either through injectMembers on an instance or
 * through the static injectDao. injectMembers rejects a null model with NullPointerException;
 * injectDao has no such check and writes to the instance directly.
 */
package com.tornefen.app.ui.activity.switchaddress;

import com.tornefen.core.db.impl.MapSearchRecordDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchAddressModel_MembersInjector implements MembersInjector<SwitchAddressModel> {
  private final Provider<MapSearchRecordDaoImpl> daoProvider;

  public SwitchAddressModel_MembersInjector(Provider<MapSearchRecordDaoImpl> daoProvider) {
    assert daoProvider != null;
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<SwitchAddressModel> create(Provider<MapSearchRecordDaoImpl> daoProvider) {
    return new SwitchAddressModel_MembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(SwitchAddressModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider for a DAO; whether that DAO is shared depends on its binding.
    instance.recordDao = daoProvider.get();
  }

  public static void injectDao(SwitchAddressModel instance, Provider<MapSearchRecordDaoImpl> daoProvider) {
    instance.recordDao = daoProvider.get();
  }
}
