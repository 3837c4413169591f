/*
 * Fills in an existing SchedulePresenter. injectMembers throws NullPointerException for a null
 * presenter, and otherwise passes the presenter and the ScheduleModel provider to
 * BasePresenter_MembersInjector.injectModel.
 */
package com.tornefen.crm.ui.fragment.customerdetailsschedule;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SchedulePresenter_MembersInjector implements MembersInjector<SchedulePresenter> {
  private final Provider<ScheduleModel> modelProvider;

  public SchedulePresenter_MembersInjector(Provider<ScheduleModel> modelProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider is stored as given.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SchedulePresenter> create(Provider<ScheduleModel> modelProvider) {
    return new SchedulePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SchedulePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
