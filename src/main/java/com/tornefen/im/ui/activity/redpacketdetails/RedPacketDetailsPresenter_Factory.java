/*
 * Dagger factory for the presenter: create wraps a members injector, and each get builds a new
 * RedPacketDetailsPresenterImpl with its no-argument constructor and runs field injection on it
 * before returning it.
 */
package com.tornefen.im.ui.activity.redpacketdetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RedPacketDetailsPresenter_Factory
    implements Factory<RedPacketDetailsPresenterImpl> {
  private final MembersInjector<RedPacketDetailsPresenterImpl> membersInjector;

  public RedPacketDetailsPresenter_Factory(
      MembersInjector<RedPacketDetailsPresenterImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RedPacketDetailsPresenterImpl get() {
    // A new instance is made on every call with no caching here, so two calls return two different
    // presenters.
    return MembersInjectors.injectMembers(
        membersInjector, new RedPacketDetailsPresenterImpl());
  }

  public static Factory<RedPacketDetailsPresenterImpl> create(
      MembersInjector<RedPacketDetailsPresenterImpl> membersInjector) {
    return new RedPacketDetailsPresenter_Factory(membersInjector);
  }
}
