/*
 * Sets the model on a SearchSchedulePresenter by passing the instance and the stored model
 * provider to BasePresenter_MembersInjector.injectModel. This must run before refresh, because
 * refresh calls the model.
 */
package com.tornefen.crm.ui.activity.searchschedule;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSchedulePresenterMembersInjector implements MembersInjector<SearchSchedulePresenter> {
  private final Provider<SearchScheduleModel> modelProvider;

  public SearchSchedulePresenterMembersInjector(Provider<SearchScheduleModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SearchSchedulePresenter> create(Provider<SearchScheduleModel> modelProvider) {
    return new SearchSchedulePresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SearchSchedulePresenter instance) {
    // A null presenter is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
