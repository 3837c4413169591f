/*
 * Injects the change-password activity: it holds a provider for the presenter and hands the
 * activity and that provider to MvpActivityMembersInjector.injectActivityWithProvider. A new
 * injector is built through create or the constructor; the constructor asserts that the provider
 * is non-null.
 */
package com.tornefen.app.ui.activity.fixpwd;

import javax.inject.Provider;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

public final class FixPwdActivityMembersInjector implements MembersInjector<FixPwdActivity> {
  private final Provider<FixPwdPresenterImpl> presenterProvider;

  public FixPwdActivityMembersInjector(Provider<FixPwdPresenterImpl> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FixPwdActivity> create(
      Provider<FixPwdPresenterImpl> presenterProvider) {  
    return new FixPwdActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FixPwdActivity instance) {  
    // Fails fast with a clear message on a null target, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);  
  }
}
