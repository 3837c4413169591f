/*
 * Creates a new ScheduleAddModel on every get call. The members injector runs on it before it is
 * returned, so the application field is already set. The constructor's assert checks the injector
 * only when JVM assertions are enabled.
 */
package com.tornefen.crm.ui.activity.scheduleadd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScheduleAddModel_Factory implements Factory<ScheduleAddModel> {
  private final MembersInjector<ScheduleAddModel> modelMembersInjector;

  public ScheduleAddModel_Factory(MembersInjector<ScheduleAddModel> modelMembersInjector) {
    assert modelMembersInjector != null;
    this.modelMembersInjector = modelMembersInjector;
  }

  @Override
  public ScheduleAddModel get() {
    return MembersInjectors.injectMembers(
        modelMembersInjector, new ScheduleAddModel());
  }

  public static Factory<ScheduleAddModel> create(MembersInjector<ScheduleAddModel> modelMembersInjector) {
    return new ScheduleAddModel_Factory(modelMembersInjector);
  }
}
