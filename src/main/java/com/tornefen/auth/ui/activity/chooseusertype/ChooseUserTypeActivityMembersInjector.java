/*
 * Fills a ChooseUserTypeActivity's injected members by handing the instance and the stored
 * presenter provider to MvpActivityMembersInjector. create only wraps the constructor.
 */
package com.tornefen.auth.ui.activity.chooseusertype;

import com.tornefen.auth.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseUserTypeActivityMembersInjector implements MembersInjector<ChooseUserTypeActivity> {
  private final Provider<ChooseUserTypePresenter> presenterProvider;

  public ChooseUserTypeActivityMembersInjector(Provider<ChooseUserTypePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseUserTypeActivity> create(Provider<ChooseUserTypePresenter> presenterProvider) {  
      return new ChooseUserTypeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseUserTypeActivity instance) {  
    // A null activity fails fast, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivity(instance, presenterProvider);
  }
}
