/*
 * Builds SendSingleEnvelopesModel instances for the injection graph. get() creates a fresh model
 * with its no-argument constructor, then runs the members injector on it, so the application field
 * is set before the model is returned.
 */
package com.tornefen.im.ui.activity.sendsingleenvelopes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SendSingleEnvelopesModelFactory implements Factory<SendSingleEnvelopesModel> {
  private final MembersInjector<SendSingleEnvelopesModel> membersInjector;

  public SendSingleEnvelopesModelFactory(MembersInjector<SendSingleEnvelopesModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendSingleEnvelopesModel get() {
    // Creates a new model on every call; nothing is cached between calls.
    return MembersInjectors.injectMembers(membersInjector, new SendSingleEnvelopesModel());
  }

  public static Factory<SendSingleEnvelopesModel> create(
      MembersInjector<SendSingleEnvelopesModel> membersInjector) {
    return new SendSingleEnvelopesModelFactory(membersInjector);
  }
}
