/*
 * Sets a HelpPresenter's model from a Provider of HelpModelImpl through BasePresenterInjector.
 * HelpPresenterFactory runs this on each new presenter before loadHelpList can use the model.
 */
package com.tornefen.client.ui.fragment.help;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HelpPresenterMembersInjector implements MembersInjector<HelpPresenter> {

  private final Provider<HelpModelImpl> modelProvider;
  
  public HelpPresenterMembersInjector(Provider<HelpModelImpl> modelProvider) { 
    // The assert checks the provider only when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<HelpPresenter> create(Provider<HelpModelImpl> modelProvider) {
    return new HelpPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(HelpPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(HelpPresenter instance) { 
    // Rejects a null presenter with a NullPointerException before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }

}
