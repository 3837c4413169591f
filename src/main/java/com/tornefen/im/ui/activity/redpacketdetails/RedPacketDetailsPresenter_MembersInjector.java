/*
 * Dagger members injector for the presenter. It holds a provider of RedPacketDetailsRepository,
 * and injectMembers passes the presenter together with that provider to
 * BasePresenter_MembersInjector.injectFieldsWithProvider.
 */
package com.tornefen.im.ui.activity.redpacketdetails;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketDetailsPresenter_MembersInjector
    implements MembersInjector<RedPacketDetailsPresenterImpl> {
  private final Provider<RedPacketDetailsRepository> repositoryProvider;

  public RedPacketDetailsPresenter_MembersInjector(
      Provider<RedPacketDetailsRepository> repositoryProvider) {
    // This null check runs only when JVM assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<RedPacketDetailsPresenterImpl> create(
      Provider<RedPacketDetailsRepository> repositoryProvider) {
    return new RedPacketDetailsPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(RedPacketDetailsPresenterImpl instance) {
    // A null presenter fails at once with a NullPointerException, before the repository provider
    // is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectFieldsWithProvider(
        instance, repositoryProvider);
  }
}
