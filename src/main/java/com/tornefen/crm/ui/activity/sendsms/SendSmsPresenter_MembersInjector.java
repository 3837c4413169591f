/*
 * Sets the model of a SendSmsPresenter from the model provider through
 * BasePresenter_MembersInjector.injectModel, the step SendSmsPresenter_Factory runs on each
 * presenter it builds. A null presenter throws NullPointerException, and the provider is kept for
 * the injector's lifetime.
 */
package com.tornefen.crm.ui.activity.sendsms;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendSmsPresenter_MembersInjector implements MembersInjector<SendSmsPresenter> {
  private final Provider<SendSmsModel> modelProvider;

  public SendSmsPresenter_MembersInjector(Provider<SendSmsModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SendSmsPresenter> create(Provider<SendSmsModel> modelProvider) {  
      return new SendSmsPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SendSmsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
