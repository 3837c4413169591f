/*
 * Dagger members injector for ScheduleDetailsEditPresenter, holding the provider of the
 * presenter's model. injectMembers rejects a null instance with NullPointerException before
 * anything is set. Otherwise it hands the instance and provider to
 * BasePresenter_MembersInjector.injectModel. ScheduleDetailsEditPresenter_Factory runs it right
 * after constructing each presenter.
 */
package com.tornefen.crm.ui.activity.scheduledetailsedit;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDetailsEditPresenter_MembersInjector
    implements MembersInjector<ScheduleDetailsEditPresenter> {
  /**
   * Supplies the model, not a presenter.
   */
  private final Provider<ScheduleDetailsEditPresenterFactory> modelProvider;

  public ScheduleDetailsEditPresenter_MembersInjector(
      Provider<ScheduleDetailsEditPresenterFactory> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ScheduleDetailsEditPresenter> create(
      Provider<ScheduleDetailsEditPresenterFactory> modelProvider) {
    return new ScheduleDetailsEditPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ScheduleDetailsEditPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed as is, so when the model is obtained from it is up to injectModel.
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
