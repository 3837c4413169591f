/*
 * Gives ScheduleAddActivity its presenter. The injector keeps a presenter provider, and each
 * injectMembers call passes the activity and that provider to MvpActivityInjector. A null activity
 * gets a NullPointerException, and the constructor's assert on the provider only checks when JVM
 * assertions are enabled.
 */
package com.tornefen.crm.ui.activity.scheduleadd;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleAddActivityMembersInjector implements MembersInjector<ScheduleAddActivity> {
  private final Provider<ScheduleAddPresenter> presenterProvider;

  public ScheduleAddActivityMembersInjector(Provider<ScheduleAddPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleAddActivity> create(
      Provider<ScheduleAddPresenter> presenterProvider) {
    return new ScheduleAddActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
