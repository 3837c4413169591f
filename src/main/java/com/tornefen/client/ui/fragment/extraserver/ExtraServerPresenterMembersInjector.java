/*
 * Fills a presenter's model from a Provider of ExtraServerModelImpl by passing both to
 * BasePresenterInjector. ExtraServerPresenterFactory runs this on each new presenter, and the
 * presenter then reads model in getHomeUrl.
 */
package com.tornefen.client.ui.fragment.extraserver;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ExtraServerPresenterMembersInjector implements MembersInjector<ExtraServerPresenter> {

  private final Provider<ExtraServerModelImpl> modelProvider;
  
  /**
   * The assert checks the provider only when assertions are enabled.
   */
  public ExtraServerPresenterMembersInjector(Provider<ExtraServerModelImpl> modelProvider) { 
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ExtraServerPresenter> create(Provider<ExtraServerModelImpl> modelProvider) {
    return new ExtraServerPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ExtraServerPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(ExtraServerPresenter instance) { 
    // Rejects a null presenter with a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the presenter's model from the provider.
    BasePresenterInjector.injectModel(instance, modelProvider);
  }

}
