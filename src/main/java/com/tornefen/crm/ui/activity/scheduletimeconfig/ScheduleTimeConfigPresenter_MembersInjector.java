/*
 * Fills in a reminder presenter's model. injectMembers throws NullPointerException for a null
 * presenter; otherwise it passes the presenter and the model provider to
 * BasePresenter_MembersInjector.injectModel. The presenter factory calls it right after
 * constructing each presenter.
 */
package com.tornefen.crm.ui.activity.scheduletimeconfig;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleTimeConfigPresenter_MembersInjector
    implements MembersInjector<ScheduleTimeConfigPresenter> {
  private final Provider<ScheduleTimeConfigModel> modelProvider;

  public ScheduleTimeConfigPresenter_MembersInjector(
      Provider<ScheduleTimeConfigModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ScheduleTimeConfigPresenter> create(
      Provider<ScheduleTimeConfigModel> modelProvider) {
    return new ScheduleTimeConfigPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ScheduleTimeConfigPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
