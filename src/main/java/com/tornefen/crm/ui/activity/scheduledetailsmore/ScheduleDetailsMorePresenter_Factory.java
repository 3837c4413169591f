/*
 * Dagger factory that builds a new ScheduleDetailsMorePresenter on each get(). It calls the empty
 * @Inject constructor, then runs the stored members injector, which supplies the model. create()
 * wraps an injector in a new factory; the injector is required at construction and kept for the
 * factory's lifetime.
 */
package com.tornefen.crm.ui.activity.scheduledetailsmore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScheduleDetailsMorePresenter_Factory
    implements Factory<ScheduleDetailsMorePresenter> {
  private final MembersInjector<ScheduleDetailsMorePresenter> scheduleDetailsMorePresenterMembersInjector;

  public ScheduleDetailsMorePresenter_Factory(
      MembersInjector<ScheduleDetailsMorePresenter> scheduleDetailsMorePresenterMembersInjector) {
    // Checked only when assertions are enabled.
    assert scheduleDetailsMorePresenterMembersInjector != null;
    this.scheduleDetailsMorePresenterMembersInjector =
        scheduleDetailsMorePresenterMembersInjector;
  }

  @Override
  public ScheduleDetailsMorePresenter get() {
    return MembersInjectors.injectMembers(
        scheduleDetailsMorePresenterMembersInjector, new ScheduleDetailsMorePresenter());
  }

  public static Factory<ScheduleDetailsMorePresenter> create(
      MembersInjector<ScheduleDetailsMorePresenter> scheduleDetailsMorePresenterMembersInjector) {
    return new ScheduleDetailsMorePresenter_Factory(scheduleDetailsMorePresenterMembersInjector);
  }
}
