/*
 * Dagger factory for the repository: create always returns the one shared factory instance, and
 * each get makes a new RedPacketDetailsRepository.
 */
package com.tornefen.im.ui.activity.redpacketdetails;

import dagger.internal.Factory;

public final class RedPacketDetailsRepository_Factory
    implements Factory<RedPacketDetailsRepository> {
  private static final RedPacketDetailsRepository_Factory INSTANCE =
      new RedPacketDetailsRepository_Factory();

  public RedPacketDetailsRepository_Factory() {}

  @Override
  public RedPacketDetailsRepository get() {
    return new RedPacketDetailsRepository();
  }

  public static Factory<RedPacketDetailsRepository> create() {
    return INSTANCE;
  }
}
