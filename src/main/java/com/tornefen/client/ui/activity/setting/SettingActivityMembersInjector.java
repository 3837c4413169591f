/*
 * Supplies a SettingActivity with its presenter by passing the activity and a SettingPresenterImpl
 * provider to MvpActivityMembersInjector.injectActivityFrom. The static create method builds the
 * same injector as the constructor. injectMembers throws NullPointerException on a null activity.
 */
package com.tornefen.client.ui.activity.setting;

import com.tornefen.client.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenterImpl> presenterProvider;

  public SettingActivityMembersInjector(Provider<SettingPresenterImpl> presenterProvider) {
    // Only enforced when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenterImpl> presenterProvider) {
    return new SettingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityFrom(instance, presenterProvider);
  }
}
