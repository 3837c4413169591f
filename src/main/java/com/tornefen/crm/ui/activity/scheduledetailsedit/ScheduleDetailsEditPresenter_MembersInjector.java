package com.tornefen.crm.ui.activity.scheduledetailsedit;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the model into the presenter through the base presenter injector.
 */
public final class ScheduleDetailsEditPresenter_MembersInjector
    implements MembersInjector<ScheduleDetailsEditPresenter> {
  /**
   * Despite its name, this provider supplies the model, not a presenter.
   */
  private final Provider<ScheduleDetailsEditPresenterFactory> presenterProvider;

  public ScheduleDetailsEditPresenter_MembersInjector(
      Provider<ScheduleDetailsEditPresenterFactory> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleDetailsEditPresenter> create(
      Provider<ScheduleDetailsEditPresenterFactory> presenterProvider) {
    return new ScheduleDetailsEditPresenter_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleDetailsEditPresenter instance) {
    // Fails fast on null, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, presenterProvider);
  }
}
