/*
 * Sets an OrderPresenter's model by handing the presenter and a model provider to a shared
 * presenter injection helper. The constructor asserts a non-null provider, and create is a static
 * shorthand for it. injectMembers throws a NullPointerException for a null presenter before
 * injecting.
 */
package com.tornefen.app.ui.fragment.order;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<OrderModelImpl> modelProvider;

  public OrderPresenter_MembersInjector(Provider<OrderModelImpl> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<OrderPresenter> create(
      Provider<OrderModelImpl> modelProvider) {  
    return new OrderPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }

}
