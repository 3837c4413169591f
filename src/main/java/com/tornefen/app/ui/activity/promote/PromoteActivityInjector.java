/*
 * Puts a presenter into a PromoteActivity. injectMembers rejects a null activity, then hands the
 * activity and the presenter provider to the shared MvpActivityMembersInjector. create returns a
 * new injector on each call.
 */
package com.tornefen.app.ui.activity.promote;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoteActivityInjector implements MembersInjector<PromoteActivity> {
  private final Provider<PromotePresenter> presenterProvider;

  public PromoteActivityInjector(Provider<PromotePresenter> presenterProvider) {  
    // The assert checks only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromoteActivity> create(Provider<PromotePresenter> presenterProvider) {  
      return new PromoteActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PromoteActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }

}
