/*
 * Injects the presenter into SettingActivity for Dagger. The constructor stores a presenter
 * provider, and injectMembers hands the activity and that provider to a shared activity injection
 * helper.
 */
package com.tornefen.auth.ui.activity.setting;

import com.tornefen.auth.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> presenterProvider;

  public SettingActivityMembersInjector(Provider<SettingPresenter> presenterProvider) {
    // The check runs only when Java assertions are enabled; otherwise a null provider goes
    // unnoticed until injection.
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
    // Presenter wiring is done by the shared helper, not by direct field writes here.
    MvpActivityMembersInjector.injectActivity(instance, presenterProvider);
  }
}
