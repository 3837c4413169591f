/*
 * Hands out a new ScheduleAddPresenter on each get call, after its members injector has set the
 * model. Each caller therefore gets its own presenter and its own schedule query. The
 * constructor's assert checks the injector only when JVM assertions are enabled.
 */
package com.tornefen.crm.ui.activity.scheduleadd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScheduleAddPresenter_Factory implements Factory<ScheduleAddPresenter> {
  private final MembersInjector<ScheduleAddPresenter> presenterMembersInjector;

  public ScheduleAddPresenter_Factory(MembersInjector<ScheduleAddPresenter> presenterMembersInjector) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public ScheduleAddPresenter get() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new ScheduleAddPresenter());
  }

  public static Factory<ScheduleAddPresenter> create(
      MembersInjector<ScheduleAddPresenter> presenterMembersInjector) {
    return new ScheduleAddPresenter_Factory(presenterMembersInjector);
  }
}
