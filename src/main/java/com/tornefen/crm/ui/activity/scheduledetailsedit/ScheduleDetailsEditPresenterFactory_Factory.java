/*
 * Builds a new ScheduleDetailsEditPresenterFactory on every get and runs its members injector on
 * it, so the application field is set before the instance is returned. create wraps an injector in
 * a new factory.
 */
package com.tornefen.crm.ui.activity.scheduledetailsedit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScheduleDetailsEditPresenterFactory_Factory implements Factory<ScheduleDetailsEditPresenterFactory> {
  private final MembersInjector<ScheduleDetailsEditPresenterFactory> membersInjector;
  
  public ScheduleDetailsEditPresenterFactory_Factory(MembersInjector<ScheduleDetailsEditPresenterFactory> membersInjector){  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  @Override
  public ScheduleDetailsEditPresenterFactory get() {  
    // Nothing is cached, so callers that need one shared model must keep the instance themselves.
    return MembersInjectors.injectMembers(
        membersInjector, new ScheduleDetailsEditPresenterFactory());
  }

  public static Factory<ScheduleDetailsEditPresenterFactory> create(MembersInjector<ScheduleDetailsEditPresenterFactory> membersInjector) {  
      return new ScheduleDetailsEditPresenterFactory_Factory(membersInjector);  
  }
}
