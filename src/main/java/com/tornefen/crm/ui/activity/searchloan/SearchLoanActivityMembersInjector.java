/*
 * Injects a SearchLoanActivity by handing it to MvpActivityInjector together with the presenter
 * provider. The provider is stored once at construction and reused for every injection.
 */
package com.tornefen.crm.ui.activity.searchloan;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLoanActivityMembersInjector implements MembersInjector<SearchLoanActivity> {
  private final Provider<SearchLoanPresenter> presenterProvider;

  public SearchLoanActivityMembersInjector(Provider<SearchLoanPresenter> presenterProvider) {
    // This assert only checks when Java assertions are enabled; otherwise a null provider is
    // stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchLoanActivity> create(Provider<SearchLoanPresenter> presenterProvider) {
    return new SearchLoanActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchLoanActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.<SearchLoanPresenter>injectActivityWithProvider(instance, presenterProvider);
  }
}
