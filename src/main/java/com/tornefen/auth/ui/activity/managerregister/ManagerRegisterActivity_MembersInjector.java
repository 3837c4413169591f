/*
 * Injects the presenter into a ManagerRegisterActivity after construction by passing the instance
 * and the presenter provider to MvpActivityMembersInjector.injectActivity. The constructor and
 * create only store the provider; nothing is resolved until injectMembers runs. A null instance is
 * rejected with a NullPointerException before the provider is touched.
 */
package com.tornefen.auth.ui.activity.managerregister;

import com.tornefen.auth.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerRegisterActivity_MembersInjector implements MembersInjector<ManagerRegisterActivity> {
  private final Provider<ManagerRegisterPresenter> presenterProvider;

  public ManagerRegisterActivity_MembersInjector(Provider<ManagerRegisterPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerRegisterActivity> create(Provider<ManagerRegisterPresenter> presenterProvider) {  
      return new ManagerRegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerRegisterActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivity(instance, presenterProvider);
  }
}
