/*
 * Dagger members injector for ScheduleDetailsMorePresenter that keeps a provider of
 * ScheduleDetailsMoreModel. For each non-null instance it passes instance and provider to
 * BasePresenter_MembersInjector.injectModel; a null instance raises NullPointerException before
 * anything is set. ScheduleDetailsMorePresenter_Factory runs it after constructing each presenter.
 */
package com.tornefen.crm.ui.activity.scheduledetailsmore;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDetailsMorePresenter_MembersInjector
    implements MembersInjector<ScheduleDetailsMorePresenter> {
  private final Provider<ScheduleDetailsMoreModel> modelProvider;

  public ScheduleDetailsMorePresenter_MembersInjector(
      Provider<ScheduleDetailsMoreModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ScheduleDetailsMorePresenter> create(
      Provider<ScheduleDetailsMoreModel> modelProvider) {
    return new ScheduleDetailsMorePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ScheduleDetailsMorePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
