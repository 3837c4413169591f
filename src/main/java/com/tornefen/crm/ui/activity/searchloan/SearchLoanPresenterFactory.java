/*
 * Creates a SearchLoanPresenter with its no-argument constructor and then runs the stored members
 * injector on it before returning it. As a result, fields the injector sets, such as the model,
 * are still unset while the constructor runs. create wraps a given injector in a new factory.
 */
package com.tornefen.crm.ui.activity.searchloan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchLoanPresenterFactory implements Factory<SearchLoanPresenter> {
  private final MembersInjector<SearchLoanPresenter> membersInjector;

  public SearchLoanPresenterFactory(MembersInjector<SearchLoanPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SearchLoanPresenter get() {
    return newPresenter();
  }

  public SearchLoanPresenter newPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new SearchLoanPresenter());
  }

  public static Factory<SearchLoanPresenter> create(MembersInjector<SearchLoanPresenter> membersInjector) {
    return new SearchLoanPresenterFactory(membersInjector);
  }
}
