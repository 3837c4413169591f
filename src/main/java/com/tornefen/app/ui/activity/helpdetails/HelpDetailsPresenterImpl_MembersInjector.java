/*
 * Gives a help details presenter its model by handing the presenter and the model provider to
 * BasePresenterMembersInjector.injectModel. The constructor asserts that the provider is non-null.
 */
package com.tornefen.app.ui.activity.helpdetails;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDetailsPresenterImpl_MembersInjector
    implements MembersInjector<HelpDetailsPresenterImpl> {
  private final Provider<HelpDetailsModelImpl> modelProvider;

  public HelpDetailsPresenterImpl_MembersInjector(Provider<HelpDetailsModelImpl> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<HelpDetailsPresenterImpl> create(
      Provider<HelpDetailsModelImpl> modelProvider) {  
    return new HelpDetailsPresenterImpl_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(HelpDetailsPresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection goes through the shared helper, the same route the change-password presenter's
    // injector uses.
    BasePresenterMembersInjector.injectModel(instance, modelProvider);  
  }
}
