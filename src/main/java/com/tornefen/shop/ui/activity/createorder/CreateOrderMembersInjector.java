/*
 * Fills the injectable fields of an already built CreateOrderPresenter from two providers. The
 * model goes through the shared BasePresenterMembersInjector helper, then the application field is
 * set directly. The static injectApplication sets only the application field.
 */
package com.tornefen.shop.ui.activity.createorder;

import com.tornefen.core.CoreApplication;
import com.tornefen.shop.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrderMembersInjector implements MembersInjector<CreateOrderPresenter> {
  private final Provider<CreateOrderModel> modelProvider;
  private final Provider<CoreApplication> applicationProvider;

  public CreateOrderMembersInjector(
      Provider<CreateOrderModel> modelProvider, 
      Provider<CoreApplication> applicationProvider) {
    // These asserts check only when assertions are enabled; with them off, a null provider is
    // stored as is.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CreateOrderPresenter> create(
      Provider<CreateOrderModel> modelProvider, 
      Provider<CoreApplication> applicationProvider) {
    return new CreateOrderMembersInjector(
        modelProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CreateOrderPresenter instance) {
    // A null presenter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model is set first, then the application; each value comes from a fresh get() on its
    // provider.
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(
      CreateOrderPresenter instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
