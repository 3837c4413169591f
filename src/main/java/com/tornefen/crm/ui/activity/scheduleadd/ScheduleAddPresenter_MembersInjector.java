/*
 * Injects a ScheduleAddPresenter's model by passing the instance and the model provider to
 * BasePresenter_MembersInjector, since the presenter uses an inherited model field. A null
 * presenter gets a NullPointerException, and the assert on the provider runs only with assertions
 * enabled.
 */
package com.tornefen.crm.ui.activity.scheduleadd;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleAddPresenter_MembersInjector implements
    MembersInjector<ScheduleAddPresenter> {
  private final Provider<ScheduleAddModel> modelProvider;

  public ScheduleAddPresenter_MembersInjector(Provider<ScheduleAddModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ScheduleAddPresenter> create(
      Provider<ScheduleAddModel> modelProvider) {
    return new ScheduleAddPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ScheduleAddPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
