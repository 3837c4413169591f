/*
 * Supplies reminder models for injection. create always returns the one shared factory, while each
 * get builds a new, stateless model.
 */
package com.tornefen.crm.ui.activity.scheduletimeconfig;

import dagger.internal.Factory;

public final class ScheduleTimeConfigModel_Factory implements Factory<ScheduleTimeConfigModel> {
  private static final ScheduleTimeConfigModel_Factory INSTANCE = new ScheduleTimeConfigModel_Factory();

  @Override
  public ScheduleTimeConfigModel get() {
    return new ScheduleTimeConfigModel();
  }

  public static Factory<ScheduleTimeConfigModel> create() {
    return INSTANCE;
  }
}
