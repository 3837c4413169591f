/*
 * Fills a TradeManagerPresenterImpl's model by passing it and a repository provider to
 * BasePresenterMembersInjector; the presenter's loadTrades calls that model.
 */
package com.tornefen.shop.ui.fragment.trademanager;

import com.tornefen.shop.base.mvp.BasePresenterMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TradeManagerPresenterImpl_MembersInjector implements MembersInjector<TradeManagerPresenterImpl> {
  private final Provider<TradeRepositoryImpl> repositoryProvider;

  /**
   * Holds the repository provider for every later injectMembers call.
   */
  public TradeManagerPresenterImpl_MembersInjector(Provider<TradeRepositoryImpl> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TradeManagerPresenterImpl> create(Provider<TradeRepositoryImpl> repositoryProvider) {  
      return new TradeManagerPresenterImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TradeManagerPresenterImpl instance) {  
    // Rejects a null presenter with a NullPointerException before the helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, repositoryProvider);
  }
  
}
