/*
 * Fills a LookCredentialsPresenter's dependencies: first the model, through
 * BasePresenterMembersInjector.injectModel with the model provider, then the application field
 * directly. The constructor only stores both providers, and neither is resolved until
 * injectMembers runs.
 */
package com.tornefen.shop.ui.activity.lookcredentials;

import com.tornefen.core.CoreApplication;
import com.tornefen.shop.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<LookCredentialsPresenter> {
  private final Provider<LookCredentialsModel> modelProvider;

  private final Provider<CoreApplication> applicationProvider;

  public PresenterMembersInjector(
      Provider<LookCredentialsModel> modelProvider, Provider<CoreApplication> applicationProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LookCredentialsPresenter> create(
      Provider<LookCredentialsModel> modelProvider, Provider<CoreApplication> applicationProvider) {
    return new PresenterMembersInjector(modelProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LookCredentialsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
    instance.application = applicationProvider.get();
  }

  /**
   * Sets only application; it neither checks instance for null nor injects the model.
   */
  public static void injectApplication(
      LookCredentialsPresenter instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
