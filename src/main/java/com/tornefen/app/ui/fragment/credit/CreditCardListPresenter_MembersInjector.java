/*
 * Dagger members injector that sets the model of a CreditCardListPresenter, handing the field
 * write to BasePresenterMembersInjector together with the stored CreditModel provider.
 */
package com.tornefen.app.ui.fragment.credit;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardListPresenter_MembersInjector implements MembersInjector<CreditCardListPresenter> {
  private final Provider<CreditModel> modelProvider;

  public CreditCardListPresenter_MembersInjector(Provider<CreditModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(CreditCardListPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<CreditCardListPresenter> create(Provider<CreditModel> modelProvider) {
    return new CreditCardListPresenter_MembersInjector(modelProvider);
  }

  public void injectPresenter(CreditCardListPresenter instance) {
    // A null instance is rejected with an explicit NullPointerException before the provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed rather than a model, so the helper decides when a model
    // instance is obtained.
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }

}
