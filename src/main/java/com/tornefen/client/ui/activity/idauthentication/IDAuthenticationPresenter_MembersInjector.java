/*
 * Fills in the presenter's dependencies after construction. The model goes through
 * BasePresenterInjector and the application field is set directly, which works because that field
 * is protected and this class shares its package.
 */
package com.tornefen.client.ui.activity.idauthentication;

import com.tornefen.client.base.mvp.BasePresenterInjector;
import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDAuthenticationPresenter_MembersInjector implements MembersInjector<IDAuthenticationPresenter> {
  private final Provider<IDAuthenticationModel> modelProvider;

  private final Provider<CoreApplication> applicationProvider;

  public IDAuthenticationPresenter_MembersInjector(
      Provider<IDAuthenticationModel> modelProvider, Provider<CoreApplication> applicationProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<IDAuthenticationPresenter> create(
      Provider<IDAuthenticationModel> modelProvider, Provider<CoreApplication> applicationProvider) {  
    return new IDAuthenticationPresenter_MembersInjector(modelProvider, applicationProvider);
  }

  @Override
  public void injectMembers(IDAuthenticationPresenter instance) {  
    // A null target fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
    // The provider's get is called again on each injection.
    instance.application = applicationProvider.get();
  }

  /**
   * Sets only the application and leaves the model untouched.
   */
  public static void injectApplication(
      IDAuthenticationPresenter instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
