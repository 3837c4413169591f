/*
 * Dagger members injector for CreateCustomerPresenter. It keeps providers for the model and the
 * application, and each injection first sets the model through the base presenter's injector and
 * then assigns the application field directly.
 */
package com.tornefen.crm.ui.activity.createcustomer;

import com.tornefen.core.CoreApplication;
import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCustomerPresenterMembersInjector implements MembersInjector<CreateCustomerPresenter>
{
  private final Provider<CustomerCreateModel> modelProvider;
  private final Provider<CoreApplication> applicationProvider;
  @Override
  public void injectMembers(final CreateCustomerPresenter instance)
  {
    injectPresenter(instance);
  }

  public CreateCustomerPresenterMembersInjector(final Provider<CustomerCreateModel> modelProvider, final Provider<CoreApplication> applicationProvider)
  {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CreateCustomerPresenter> create(final Provider<CustomerCreateModel> modelProvider, final Provider<CoreApplication> applicationProvider)
  {
    return new CreateCustomerPresenterMembersInjector(modelProvider, applicationProvider);
  }
  public void injectPresenter(final CreateCustomerPresenter instance)
  {
    // A null presenter throws NullPointerException before either provider is used.
    if (instance == null)
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model is set through the shared base injector, and the application is set afterwards by
    // this class.
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
    injectApplication(instance, applicationProvider);
  }
  public static void injectApplication(final CreateCustomerPresenter instance, final Provider<CoreApplication> applicationProvider)
  {
    // The provider is queried on every injection, so this presenter holds whatever instance the
    // provider returns at that moment.
    instance.application = applicationProvider.get();
  }
}
