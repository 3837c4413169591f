/*
 * Fills a SearchManagerPresenterImpl's model by passing the presenter and a SearchManagerModelImpl
 * provider to BasePresenterInjector.injectModel. The static create method builds the same injector
 * as the constructor. injectMembers throws NullPointerException on a null presenter before any
 * injection.
 */
package com.tornefen.client.ui.activity.searchmanager;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchManagerPresenterImplMembersInjector
    implements MembersInjector<SearchManagerPresenterImpl> {
  /**
   * Provides the model, not a presenter; this is what injectModel receives.
   */
  private final Provider<SearchManagerModelImpl> presenterProvider;

  public SearchManagerPresenterImplMembersInjector(Provider<SearchManagerModelImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchManagerPresenterImpl> create(
      Provider<SearchManagerModelImpl> presenterProvider) {
    return new SearchManagerPresenterImplMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchManagerPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, presenterProvider);
  }
}
