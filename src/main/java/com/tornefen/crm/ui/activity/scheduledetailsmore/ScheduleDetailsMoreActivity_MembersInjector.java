/*
 * Dagger members injector for ScheduleDetailsMoreActivity that keeps the presenter provider.
 * injectMembers rejects a null activity with NullPointerException. It then hands the activity and
 * provider to MvpActivityInjector.injectActivityWithProvider, which sets up the activity's
 * presenter.
 */
package com.tornefen.crm.ui.activity.scheduledetailsmore;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDetailsMoreActivity_MembersInjector
    implements MembersInjector<ScheduleDetailsMoreActivity> {
  private final Provider<ScheduleDetailsMorePresenter> presenterProvider;

  public ScheduleDetailsMoreActivity_MembersInjector(
      Provider<ScheduleDetailsMorePresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleDetailsMoreActivity> create(
      Provider<ScheduleDetailsMorePresenter> presenterProvider) {
    return new ScheduleDetailsMoreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleDetailsMoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
