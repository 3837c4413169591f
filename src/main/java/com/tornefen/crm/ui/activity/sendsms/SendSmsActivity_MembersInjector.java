/*
 * Injects a SendSmsActivity by passing it and the presenter provider to MvpActivityInjector, which
 * does the actual field assignment. The provider is stored once at construction, and injecting a
 * null activity throws NullPointerException instead of being skipped.
 */
package com.tornefen.crm.ui.activity.sendsms;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendSmsActivity_MembersInjector implements MembersInjector<SendSmsActivity> {
  private final Provider<SendSmsPresenter> presenterProvider;

  public SendSmsActivity_MembersInjector(Provider<SendSmsPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendSmsActivity> create(Provider<SendSmsPresenter> presenterProvider) {  
      return new SendSmsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendSmsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
