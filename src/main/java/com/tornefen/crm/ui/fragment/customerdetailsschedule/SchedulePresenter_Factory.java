/*
 * Builds SchedulePresenter objects. Each get creates one with the no-argument constructor and runs
 * the stored members injector on it, so its model is set before return. create only wraps an
 * injector in a new factory.
 */
package com.tornefen.crm.ui.fragment.customerdetailsschedule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("unchecked")
public final class SchedulePresenter_Factory implements Factory<SchedulePresenter> {
  private final MembersInjector<SchedulePresenter> membersInjector;

  public SchedulePresenter_Factory(MembersInjector<SchedulePresenter> membersInjector) {
    // The assert runs only with assertions enabled; otherwise a null injector is stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SchedulePresenter get() {
    return newPresenter();
  }

  public SchedulePresenter newPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new SchedulePresenter());
  }

  public static Factory<SchedulePresenter> create(
      MembersInjector<SchedulePresenter> membersInjector) {
    return new SchedulePresenter_Factory(membersInjector);
  }
}
