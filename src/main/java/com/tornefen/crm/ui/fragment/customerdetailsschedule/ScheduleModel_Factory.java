/*
 * Supplies ScheduleModel objects: create returns the one shared factory, and each get builds a new
 * ScheduleModel.
 */
package com.tornefen.crm.ui.fragment.customerdetailsschedule;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class ScheduleModel_Factory implements Factory<ScheduleModel> {
  private static final ScheduleModel_Factory INSTANCE = new ScheduleModel_Factory();

  @Override
  public ScheduleModel get() {
    return newInstance();
  }

  public ScheduleModel newInstance() {
    return new ScheduleModel();
  }

  public static Factory<ScheduleModel> create() {
    return INSTANCE;
  }
}
