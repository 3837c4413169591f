/*
 * Injects a GuideActivity by handing its presenter provider to the shared
 * MvpActivityMembersInjector. create is a static shorthand for the constructor that gives the same
 * result.
 */
package com.tornefen.auth.ui.activity.guide;

import com.tornefen.auth.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivityMembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<GuidePresenter> presenterProvider;

  public GuideActivityMembersInjector(Provider<GuidePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<GuidePresenter> presenterProvider) {  
      return new GuideActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {  
    // A null target throws a NullPointerException before the presenter provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivity(instance, presenterProvider);
  }
}
