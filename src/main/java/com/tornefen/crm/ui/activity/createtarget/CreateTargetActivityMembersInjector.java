/*
 * Injects CreateTargetActivity by handing the activity and the stored presenter provider to
 * MvpActivityInjector.injectActivityWithProvider, which does the actual field work. The provider
 * is only captured at construction. Each injectMembers call first rejects a null activity with a
 * NullPointerException and then passes the provider on again.
 */
package com.tornefen.crm.ui.activity.createtarget;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTargetActivityMembersInjector implements MembersInjector<CreateTargetActivity> {
  private final Provider<CreateTargetPresenter> presenterProvider;

  public CreateTargetActivityMembersInjector(Provider<CreateTargetPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateTargetActivity> create(Provider<CreateTargetPresenter> presenterProvider) {    
    return new CreateTargetActivityMembersInjector(presenterProvider); 
  }

  @Override
  public void injectMembers(CreateTargetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
