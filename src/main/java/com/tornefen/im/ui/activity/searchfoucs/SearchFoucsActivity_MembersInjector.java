/*
 * Injects the search activity's presenter after the activity exists. injectMembers rejects a null
 * instance and then delegates to the shared MVP helper. The helper receives the presenter
 * Provider, not a built presenter.
 */
package com.tornefen.im.ui.activity.searchfoucs;

import com.tornefen.im.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFoucsActivity_MembersInjector implements MembersInjector<SearchFoucsActivity> {
  private final Provider<SearchFoucsPresenter> presenterProvider;

  public SearchFoucsActivity_MembersInjector(Provider<SearchFoucsPresenter> presenterProvider) {
    // This check applies only when assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchFoucsActivity> create(
      Provider<SearchFoucsPresenter> presenterProvider) {
    return new SearchFoucsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchFoucsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectActivity(instance);
  }

  public void injectActivity(SearchFoucsActivity instance) {
    // All presenter assignment happens inside the shared helper using the stored provider.
    MvpActivityMembersInjector.injectActivityPresenter(instance, presenterProvider);
  }
}
