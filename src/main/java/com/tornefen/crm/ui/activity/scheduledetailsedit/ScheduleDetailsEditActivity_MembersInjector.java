/*
 * Injects the presenter into the schedule edit activity by handing the activity and the presenter
 * provider to MvpActivityInjector. create wraps a provider in a new injector. A null activity
 * makes injectMembers throw NullPointerException before anything is injected.
 */
package com.tornefen.crm.ui.activity.scheduledetailsedit;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDetailsEditActivity_MembersInjector implements MembersInjector<ScheduleDetailsEditActivity> {
    private final Provider<ScheduleDetailsEditPresenter> presenterProvider;
  
    public ScheduleDetailsEditActivity_MembersInjector(Provider<ScheduleDetailsEditPresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled. Otherwise the provider is stored
    // without a check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<ScheduleDetailsEditActivity> create(Provider<ScheduleDetailsEditPresenter> presenterProvider) {  
      return new ScheduleDetailsEditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleDetailsEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
