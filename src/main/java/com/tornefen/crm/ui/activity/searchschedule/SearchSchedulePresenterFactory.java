/*
 * Builds a SearchSchedulePresenter by calling its no-argument constructor and then running the
 * stored members injector on the new object. Injected fields such as the model are therefore unset
 * while the constructor runs. create wraps a given injector in a new factory.
 */
package com.tornefen.crm.ui.activity.searchschedule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchSchedulePresenterFactory implements Factory<SearchSchedulePresenter> {
  private final MembersInjector<SearchSchedulePresenter> membersInjector;

  public SearchSchedulePresenterFactory(MembersInjector<SearchSchedulePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SearchSchedulePresenter get() {
    return newPresenter();
  }

  public SearchSchedulePresenter newPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new SearchSchedulePresenter());
  }

  public static Factory<SearchSchedulePresenter> create(MembersInjector<SearchSchedulePresenter> membersInjector) {
    return new SearchSchedulePresenterFactory(membersInjector);
  }
}
