/*
 * Injects the presenter into SwitchStatusActivity for Dagger. It keeps a presenter provider and
 * passes the activity and provider to the shared activity injection helper, throwing on a null
 * activity.
 */
package com.tornefen.auth.ui.activity.switchstatus;

import com.tornefen.auth.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchStatusActivity_MembersInjector implements MembersInjector<SwitchStatusActivity> {
  private final Provider<SwitchStatusPresenter> presenterProvider;

  public SwitchStatusActivity_MembersInjector(Provider<SwitchStatusPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SwitchStatusActivity> create(Provider<SwitchStatusPresenter> presenterProvider) {
    return new SwitchStatusActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SwitchStatusActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same helper SettingActivity's injector uses, so both screens get their presenter the
    // same way.
    MvpActivityMembersInjector.injectActivity(instance, presenterProvider);
  }
}
