/*
 * Dagger factory that yields a new ScheduleDetailsEditPresenter on every get(). It calls the empty
 * @Inject constructor, then runs the stored members injector, which sets the presenter's model.
 * The injector is fixed at construction, and create() is the static entry that wraps one in a new
 * factory.
 */
package com.tornefen.crm.ui.activity.scheduledetailsedit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScheduleDetailsEditPresenter_Factory implements Factory<ScheduleDetailsEditPresenter> {
  private final MembersInjector<ScheduleDetailsEditPresenter> scheduleDetailsEditPresenterMembersInjector;

  public ScheduleDetailsEditPresenter_Factory(
      MembersInjector<ScheduleDetailsEditPresenter> scheduleDetailsEditPresenterMembersInjector) {
    // Checked only when assertions are enabled in the running JVM.
    assert scheduleDetailsEditPresenterMembersInjector != null;
    this.scheduleDetailsEditPresenterMembersInjector = scheduleDetailsEditPresenterMembersInjector;
  }

  @Override
  public ScheduleDetailsEditPresenter get() {
    return MembersInjectors.injectMembers(
        scheduleDetailsEditPresenterMembersInjector, new ScheduleDetailsEditPresenter());
  }

  public static Factory<ScheduleDetailsEditPresenter> create(
      MembersInjector<ScheduleDetailsEditPresenter> scheduleDetailsEditPresenterMembersInjector) {
    return new ScheduleDetailsEditPresenter_Factory(scheduleDetailsEditPresenterMembersInjector);
  }
}
