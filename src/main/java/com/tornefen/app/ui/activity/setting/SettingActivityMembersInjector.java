/*
 * Injects a SettingActivity. After rejecting a null instance, it passes the activity and the
 * stored presenter provider to MvpActivityMembersInjector.injectActivityWithProvider. The
 * provider's null check is an assert, so it is skipped when assertions are off. create is a static
 * shortcut for the constructor.
 */
package com.tornefen.app.ui.activity.setting;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> presenterProvider;

  public SettingActivityMembersInjector(Provider<SettingPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<SettingPresenter> presenterProvider) {
    return new SettingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.<SettingPresenter>injectActivityWithProvider(instance, presenterProvider);
  }
}
