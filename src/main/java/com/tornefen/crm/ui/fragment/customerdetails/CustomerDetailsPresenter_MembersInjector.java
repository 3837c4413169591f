/*
 * Fills a CustomerDetailsPresenter's injected fields: the model is set through
 * BasePresenter_MembersInjector.injectModel with modelProvider, and coreApplication is set
 * directly. injectMembers rejects a null instance with a NullPointerException, and the static
 * injectCoreApplication sets only the application field from a Provider the caller passes in.
 */
package com.tornefen.crm.ui.fragment.customerdetails;

import com.tornefen.core.CoreApplication;
import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CustomerDetailsPresenter_MembersInjector implements MembersInjector<CustomerDetailsPresenter> {
  private final Provider<CustomerDetailsModel> modelProvider;

  private final Provider<CoreApplication> coreApplicationProvider;

  public CustomerDetailsPresenter_MembersInjector(
      Provider<CustomerDetailsModel> modelProvider,
      Provider<CoreApplication> coreApplicationProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert coreApplicationProvider != null;
    this.coreApplicationProvider = coreApplicationProvider;
  }

  public static MembersInjector<CustomerDetailsPresenter> create(
      Provider<CustomerDetailsModel> modelProvider,
      Provider<CoreApplication> coreApplicationProvider) {
    return new CustomerDetailsPresenter_MembersInjector(modelProvider, coreApplicationProvider);
  }

  @Override
  public void injectMembers(CustomerDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model goes through the base presenter's static helper, which receives the provider
    // itself rather than a value.
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
    instance.coreApplication = coreApplicationProvider.get();
  }

  public static void injectCoreApplication(
      CustomerDetailsPresenter instance, Provider<CoreApplication> coreApplicationProvider) {
    instance.coreApplication = coreApplicationProvider.get();
  }
}
