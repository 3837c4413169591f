/*
 * Gives a SendEnvelopesPresenter its model. It does this by passing the presenter and a
 * SendSingleEnvelopesModel provider to BasePresenter_MembersInjector.injectFieldsWithProvider.
 */
package com.tornefen.im.ui.activity.sendsingleenvelopes;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendSingleEnvelopesPresenterMembersInjector
    implements MembersInjector<SendEnvelopesPresenter> {
  private final Provider<SendSingleEnvelopesModel> modelProvider;

  public SendSingleEnvelopesPresenterMembersInjector(
      Provider<SendSingleEnvelopesModel> modelProvider) {
    // This check is an assert, so it only applies when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SendEnvelopesPresenter> create(
      Provider<SendSingleEnvelopesModel> modelProvider) {
    return new SendSingleEnvelopesPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SendEnvelopesPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Which presenter fields are filled from the model provider is decided by
    // BasePresenter_MembersInjector, not here.
    BasePresenter_MembersInjector.injectFieldsWithProvider(instance, modelProvider);
  }
}
