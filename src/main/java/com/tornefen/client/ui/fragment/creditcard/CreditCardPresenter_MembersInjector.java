/*
 * Fills in a CreditCardPresenter's model. injectMembers throws NullPointerException for a null
 * presenter, then passes it and the model provider to BasePresenterInjector.injectModel;
 * CreditCardPresenter_Factory applies it to each presenter it creates.
 */
package com.tornefen.client.ui.fragment.creditcard;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CreditCardPresenter_MembersInjector implements MembersInjector<CreditCardPresenter> {
  /**
   * Handed unchanged to injectModel on each call.
   */
  private final Provider<CreditCardModel> modelProvider;

  
  public CreditCardPresenter_MembersInjector(Provider<CreditCardModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CreditCardPresenter> create(Provider<CreditCardModel> modelProvider) {  
      return new CreditCardPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CreditCardPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }

}
