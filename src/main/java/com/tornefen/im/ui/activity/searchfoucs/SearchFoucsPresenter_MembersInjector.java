/*
 * Fills in a presenter's model from a Provider through the shared base presenter helper.
 * injectMembers throws on a null instance before anything else is done.
 */
package com.tornefen.im.ui.activity.searchfoucs;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFoucsPresenter_MembersInjector implements MembersInjector<SearchFoucsPresenter> {
  private final Provider<SearchFoucsModel> modelProvider;

  public SearchFoucsPresenter_MembersInjector(Provider<SearchFoucsModel> modelProvider) {
    assert modelProvider != null;
    // Stored once and passed to the helper on every injection.
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SearchFoucsPresenter> create(
      Provider<SearchFoucsModel> modelProvider) {
    return new SearchFoucsPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SearchFoucsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectPresenter(instance);
  }

  public void injectPresenter(SearchFoucsPresenter instance) {
    BasePresenter_MembersInjector.injectFieldsWithProvider(instance, modelProvider);
  }
}
