/*
 * Injects a GuidePresenter by passing the model provider to the shared
 * BasePresenterMembersInjector. create is a static shorthand for the constructor.
 */
package com.tornefen.auth.ui.activity.guide;

import com.tornefen.auth.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidePresenter_MembersInjector implements MembersInjector<GuidePresenter> {
  private final Provider<GuideModel> modelProvider;

  public GuidePresenter_MembersInjector(Provider<GuideModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<GuidePresenter> create(Provider<GuideModel> modelProvider) {  
      return new GuidePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(GuidePresenter instance) {  
    // A null target throws a NullPointerException before the shared injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectPresenter(instance, modelProvider);
  }
}
