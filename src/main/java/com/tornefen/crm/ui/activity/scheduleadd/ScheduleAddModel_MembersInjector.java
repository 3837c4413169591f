/*
 * Sets ScheduleAddModel's application field from a provider, asking the provider anew on each
 * call. injectMembers first rejects a null model with a NullPointerException. The static
 * injectApplication does the same assignment without that check.
 */
package com.tornefen.crm.ui.activity.scheduleadd;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleAddModel_MembersInjector implements MembersInjector<ScheduleAddModel> {
  private final Provider<CoreApplication> applicationProvider;

  public ScheduleAddModel_MembersInjector(Provider<CoreApplication> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ScheduleAddModel> create(
      Provider<CoreApplication> applicationProvider) {
    return new ScheduleAddModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(ScheduleAddModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  /**
   * Injects a single instance without building an injector. A null instance throws
   * NullPointerException at the field write instead of with the message above.
   */
  public static void injectApplication(ScheduleAddModel instance,
      Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }


}
