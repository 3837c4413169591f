/*
 * Injects a FixPwdActivity by handing its presenter provider to the shared
 * MvpActivityMembersInjector, which does the actual work. create is a static shorthand for the
 * constructor that gives the same result.
 */
package com.tornefen.auth.ui.activity.fixpwd;

import com.tornefen.auth.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixPwdActivityMembersInjector implements MembersInjector<FixPwdActivity> {
  private final Provider<FixPwdPresenter> presenterProvider;

  public FixPwdActivityMembersInjector(Provider<FixPwdPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FixPwdActivity> create(Provider<FixPwdPresenter> presenterProvider) {  
      return new FixPwdActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FixPwdActivity instance) {  
    // A null target is rejected with a NullPointerException before the presenter provider is
    // passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivity(instance, presenterProvider);
  }
}
