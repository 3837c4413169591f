/*
 * Builds reminder presenters for injection. Each get constructs a new presenter and runs it
 * through the members injector, which fills in its model before it is returned. create wraps a
 * given members injector in a new factory.
 */
package com.tornefen.crm.ui.activity.scheduletimeconfig;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScheduleTimeConfigPresenter_Factory
    implements Factory<ScheduleTimeConfigPresenter> {
  private final MembersInjector<ScheduleTimeConfigPresenter> membersInjector;

  public ScheduleTimeConfigPresenter_Factory(
      MembersInjector<ScheduleTimeConfigPresenter> membersInjector) {
    // The assert is checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ScheduleTimeConfigPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ScheduleTimeConfigPresenter());
  }

  public static Factory<ScheduleTimeConfigPresenter> create(
      MembersInjector<ScheduleTimeConfigPresenter> membersInjector) {
    return new ScheduleTimeConfigPresenter_Factory(membersInjector);
  }
}
