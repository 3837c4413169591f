/*
 * Sets a PickUpPresenter's model from the provider through BasePresenterMembersInjector; this is
 * how the presenter gets the PickUpDataSource that fetchOrders is called on. A null presenter is
 * rejected with a NullPointerException, while the provider's null check is an assert and runs only
 * with assertions enabled.
 */
package com.tornefen.app.ui.fragment.pickup;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickUpPresenterInjector implements MembersInjector<PickUpPresenter> {
  private final Provider<PickUpDataSource> modelProvider;

  public PickUpPresenterInjector(Provider<PickUpDataSource> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PickUpPresenter> create(Provider<PickUpDataSource> modelProvider) {  
      return new PickUpPresenterInjector(modelProvider);
  }

  @Override
  public void injectMembers(PickUpPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
