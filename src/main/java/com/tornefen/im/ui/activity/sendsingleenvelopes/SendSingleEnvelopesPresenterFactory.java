/*
 * Supplies SendEnvelopesPresenter instances. get() creates a presenter with its no-argument
 * constructor and runs the members injector on it, so the model is in place before the presenter
 * is handed out.
 */
package com.tornefen.im.ui.activity.sendsingleenvelopes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SendSingleEnvelopesPresenterFactory implements Factory<SendEnvelopesPresenter> {
  private final MembersInjector<SendEnvelopesPresenter> membersInjector;

  public SendSingleEnvelopesPresenterFactory(MembersInjector<SendEnvelopesPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendEnvelopesPresenter get() {
    // Creates a new presenter per call, so each activity injection gets its own instance.
    return MembersInjectors.injectMembers(membersInjector, new SendEnvelopesPresenter());
  }

  public static Factory<SendEnvelopesPresenter> create(MembersInjector<SendEnvelopesPresenter> membersInjector) {
    return new SendSingleEnvelopesPresenterFactory(membersInjector);
  }
}
