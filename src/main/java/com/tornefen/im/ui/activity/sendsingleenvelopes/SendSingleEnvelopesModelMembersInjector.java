/*
 * Fills the application field of SendSingleEnvelopesModel from a CoreApplication provider.
 * injectMembers does this with a null check, and the static injectApplication helper does the same
 * for callers that hold only a provider.
 */
package com.tornefen.im.ui.activity.sendsingleenvelopes;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendSingleEnvelopesModelMembersInjector
    implements MembersInjector<SendSingleEnvelopesModel> {
  private final Provider<CoreApplication> applicationProvider;

  public SendSingleEnvelopesModelMembersInjector(Provider<CoreApplication> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SendSingleEnvelopesModel> create(
      Provider<CoreApplication> applicationProvider) {
    return new SendSingleEnvelopesModelMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(SendSingleEnvelopesModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so every model gets whatever instance the
    // provider returns at that moment.
    instance.application = applicationProvider.get();
  }

  /**
   * Unlike injectMembers, there is no null check here. A null instance throws a
   * NullPointerException at the field write.
   */
  public static void injectApplication(SendSingleEnvelopesModel instance,
      Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
