/*
 * Fills an already built CreateOrderPresenter: the repository goes in through the shared
 * BasePresenter_MembersInjector.injectModel helper, and the application is read from its provider
 * and assigned straight to the presenter's application field. The constructor and create only
 * store the two providers. Nothing is resolved until injectMembers runs, and each call asks the
 * providers again.
 */
package com.tornefen.crm.ui.activity.createorder;

import com.tornefen.core.CoreApplication;
import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * modelProvider supplies the CreateOrderRepository that is handed to the presenter as its model.
 */
public final class CreateOrderMembersInjector implements MembersInjector<CreateOrderPresenter> {
  private final Provider<CreateOrderRepository> modelProvider;
  
  private final Provider<CoreApplication> applicationProvider;

  public CreateOrderMembersInjector(Provider<CreateOrderRepository> modelProvider, Provider<CoreApplication> applicationProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CreateOrderPresenter> create(Provider<CreateOrderRepository> modelProvider, Provider<CoreApplication> applicationProvider) {    
    return new CreateOrderMembersInjector(modelProvider, applicationProvider); 
  }

  @Override
  public void injectMembers(CreateOrderPresenter instance) {
    // This check runs before either provider is touched, so a null presenter leaves both providers
    // unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
    instance.application = applicationProvider.get();
  }

  /**
   * Assigns only the application field and leaves the model as it is. injectMembers repeats this
   * assignment inline instead of calling it.
   */
  public static void injectApplication(CreateOrderPresenter instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
