/*
 * Members injector for the ID screen: it passes the activity and the presenter provider on to
 * MvpActivityMembersInjector.
 */
package com.tornefen.client.ui.activity.idauthentication;

import com.tornefen.client.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDAuthenticationActivityMembersInjector implements MembersInjector<IDAuthenticationActivity> {
  private final Provider<IDAuthenticationPresenter> presenterProvider;

  public IDAuthenticationActivityMembersInjector(Provider<IDAuthenticationPresenter> presenterProvider) {  
    // A Java assert, so it is checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IDAuthenticationActivity> create(Provider<IDAuthenticationPresenter> presenterProvider) {  
      return new IDAuthenticationActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IDAuthenticationActivity instance) {  
    // A null target fails fast with NullPointerException instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityFrom(instance, presenterProvider);
  }
}
