/*
 * Sets the model's application field from a CoreApplication provider. This happens either through
 * injectMembers on an instance or through the static injectApplication helper. Both call get on
 * the provider at injection time, not when the injector is built. injectMembers rejects a null
 * instance with NullPointerException.
 */
package com.tornefen.crm.ui.activity.scheduledetailsedit;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDetailsEditPresenterFactory_MembersInjector implements MembersInjector<ScheduleDetailsEditPresenterFactory> {
  private final Provider<CoreApplication> applicationProvider;
  
  public ScheduleDetailsEditPresenterFactory_MembersInjector(Provider<CoreApplication> applicationProvider){
    // The assert checks only when JVM assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    
  }

  @Override
  public void injectMembers(ScheduleDetailsEditPresenterFactory instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  public static MembersInjector<ScheduleDetailsEditPresenterFactory> create(Provider<CoreApplication> applicationProvider) {  
      return new ScheduleDetailsEditPresenterFactory_MembersInjector(applicationProvider);  
  }

  /**
   * Lets a caller fill the field on an instance it built itself. Unlike injectMembers, it makes no
   * null check before the assignment.
   */
  public static void injectApplication(ScheduleDetailsEditPresenterFactory instance, Provider<CoreApplication> applicationProvider) {  
    instance.application = applicationProvider.get();
  }
}
