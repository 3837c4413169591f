/*
 * Injects a SearchScheduleActivity by passing it, together with the stored presenter provider, to
 * MvpActivityInjector. The provider is fixed at construction and reused for each call.
 */
package com.tornefen.crm.ui.activity.searchschedule;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchScheduleActivityMembersInjector implements MembersInjector<SearchScheduleActivity> {
  private final Provider<SearchSchedulePresenter> presenterProvider;

  public SearchScheduleActivityMembersInjector(Provider<SearchSchedulePresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchScheduleActivity> create(Provider<SearchSchedulePresenter> presenterProvider) {
    return new SearchScheduleActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchScheduleActivity instance) {
    // A null activity fails fast with a NullPointerException instead of reaching the injector
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.<SearchSchedulePresenter>injectActivityWithProvider(instance, presenterProvider);
  }
}
