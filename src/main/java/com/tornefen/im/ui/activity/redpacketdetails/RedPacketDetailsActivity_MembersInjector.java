/*
 * Dagger members injector for RedPacketDetailsActivity: create wraps a provider of the presenter,
 * and injectMembers passes the activity together with that provider to
 * MvpActivityMembersInjector.injectActivityPresenter.
 */
package com.tornefen.im.ui.activity.redpacketdetails;

import com.tornefen.im.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketDetailsActivity_MembersInjector
    implements MembersInjector<RedPacketDetailsActivity> {
  private final Provider<RedPacketDetailsPresenterImpl> presenterProvider;

  public RedPacketDetailsActivity_MembersInjector(
      Provider<RedPacketDetailsPresenterImpl> presenterProvider) {
    // This null check runs only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedPacketDetailsActivity> create(
      Provider<RedPacketDetailsPresenterImpl> presenterProvider) {
    return new RedPacketDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedPacketDetailsActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityPresenter(instance, presenterProvider);
  }
}
