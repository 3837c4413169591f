/*
 * Injects a FeedbackPresenter. After rejecting a null instance, it passes the presenter, with the
 * FeedbackModel provider held in presenterProvider, to
 * BasePresenterMembersInjector.injectPresenter, then sets the application field. The static
 * injectApplication sets only the application field.
 */
package com.tornefen.auth.ui.activity.feedback;

import com.tornefen.auth.base.mvp.BasePresenterMembersInjector;
import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<FeedbackModel> presenterProvider;
  private final Provider<CoreApplication> applicationProvider;

  public FeedbackPresenter_MembersInjector(Provider<FeedbackModel> presenterProvider, Provider<CoreApplication> applicationProvider) {  
    // Asserts are checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(Provider<FeedbackModel> presenterProvider, Provider<CoreApplication> applicationProvider) {  
      return new FeedbackPresenter_MembersInjector(presenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injection runs before application is set. The presenter shown reads application
    // only inside submit.
    BasePresenterMembersInjector.injectPresenter(instance, presenterProvider);
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(FeedbackPresenter instance, Provider<CoreApplication> applicationProvider) {  
    instance.application = applicationProvider.get();
  }
}
