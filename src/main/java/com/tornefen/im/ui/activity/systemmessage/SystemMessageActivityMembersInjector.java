/*
 * Supplies a SystemMessageActivity with its presenter. injectMembers rejects a null activity with
 * a NullPointerException; otherwise it passes the activity and the presenter provider to
 * MvpActivityMembersInjector.injectActivityPresenter. create is a static shortcut for the
 * constructor, whose null check is only an assert.
 */
package com.tornefen.im.ui.activity.systemmessage;

import com.tornefen.im.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageActivityMembersInjector implements MembersInjector<SystemMessageActivity> {
  private final Provider<SystemMessagePresenter> presenterProvider;

  public SystemMessageActivityMembersInjector(Provider<SystemMessagePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SystemMessageActivity> create(
      Provider<SystemMessagePresenter> presenterProvider) {
    return new SystemMessageActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SystemMessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityPresenter(instance, presenterProvider);
  }
}
