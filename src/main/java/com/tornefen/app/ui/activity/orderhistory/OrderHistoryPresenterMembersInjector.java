/*
 * Gives a presenter its model. injectMembers throws a NullPointerException for a null presenter.
 * Otherwise it passes the presenter and the stored model provider to
 * BasePresenterMembersInjector.injectModel. The provider is set once in the constructor, and
 * create is a static alias for it.
 */
package com.tornefen.app.ui.activity.orderhistory;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryPresenterMembersInjector implements MembersInjector<OrderHistoryPresenter> {
  private final Provider<OrderHistoryModel> provider;

  public OrderHistoryPresenterMembersInjector(Provider<OrderHistoryModel> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<OrderHistoryPresenter> create(Provider<OrderHistoryModel> provider) {
    return new OrderHistoryPresenterMembersInjector(provider);
  }

  @Override
  public void injectMembers(OrderHistoryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, provider);
  }
}
