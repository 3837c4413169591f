/*
 * Dagger factory for the stateless model: create() returns one shared factory instance, while
 * get() builds a new ScheduleDetailsMoreModel on each call.
 */
package com.tornefen.crm.ui.activity.scheduledetailsmore;

import dagger.internal.Factory;

public final class ScheduleDetailsMoreModel_Factory implements Factory<ScheduleDetailsMoreModel> {
  private static final ScheduleDetailsMoreModel_Factory INSTANCE =
      new ScheduleDetailsMoreModel_Factory();

  @Override
  public ScheduleDetailsMoreModel get() {
    return new ScheduleDetailsMoreModel();
  }

  public static Factory<ScheduleDetailsMoreModel> create() {
    return INSTANCE;
  }
}
