/*
 * Gives a SendSingleEnvelopesActivity its presenter. It hands the activity and a
 * SendEnvelopesPresenter provider to MvpActivityMembersInjector.injectActivityPresenter and does
 * no other work.
 */
package com.tornefen.im.ui.activity.sendsingleenvelopes;

import com.tornefen.im.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendSingleEnvelopesActivityMembersInjector
    implements MembersInjector<SendSingleEnvelopesActivity> {
  private final Provider<SendEnvelopesPresenter> presenterProvider;

  public SendSingleEnvelopesActivityMembersInjector(
      Provider<SendEnvelopesPresenter> presenterProvider) {
    // This assert runs only when assertions are enabled. Otherwise a null provider is stored and
    // the failure shows up later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendSingleEnvelopesActivity> create(
      Provider<SendEnvelopesPresenter> presenterProvider) {
    return new SendSingleEnvelopesActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendSingleEnvelopesActivity instance) {
    // A null activity fails fast here, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityPresenter(instance, presenterProvider);
  }
}
