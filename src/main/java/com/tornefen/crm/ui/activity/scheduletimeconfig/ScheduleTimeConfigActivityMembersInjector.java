/*
 * Injects the reminder screen's presenter. injectMembers throws NullPointerException for a null
 * activity; otherwise it hands the activity and the stored presenter provider to
 * MvpActivityInjector. create only wraps the given provider in a new injector.
 */
package com.tornefen.crm.ui.activity.scheduletimeconfig;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleTimeConfigActivityMembersInjector
    implements MembersInjector<ScheduleTimeConfigActivity> {
  private final Provider<ScheduleTimeConfigPresenter> presenterProvider;

  public ScheduleTimeConfigActivityMembersInjector(
      Provider<ScheduleTimeConfigPresenter> presenterProvider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider is stored
    // as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleTimeConfigActivity> create(
      Provider<ScheduleTimeConfigPresenter> presenterProvider) {
    return new ScheduleTimeConfigActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleTimeConfigActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
