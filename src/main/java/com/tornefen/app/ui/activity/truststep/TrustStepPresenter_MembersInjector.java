/*
 * Fills a TrustStepPresenter's injected fields. injectMembers sets the model through the shared
 * base-presenter helper and the application from the second provider; injectApplication sets only
 * the application.
 */
package com.tornefen.app.ui.activity.truststep;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;
import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrustStepPresenter_MembersInjector implements MembersInjector<TrustStepPresenter> {
  /**
   * Supplies the TrustStepModelImpl that is passed to the base-presenter model injection.
   */
  private final Provider<TrustStepModelImpl> presenterProvider;
  private final Provider<CoreApplication> applicationProvider;

  public TrustStepPresenter_MembersInjector(
      Provider<TrustStepModelImpl> presenterProvider,
      Provider<CoreApplication> applicationProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TrustStepPresenter> create(
      Provider<TrustStepModelImpl> presenterProvider,
      Provider<CoreApplication> applicationProvider) {
    return new TrustStepPresenter_MembersInjector(presenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TrustStepPresenter instance) {
    // A null instance fails at once with an explicit message, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, presenterProvider);
    // The application is taken from its provider on every injection; nothing is cached in this
    // injector.
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(
      TrustStepPresenter instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
