/*
 * Hands out one shared factory; each get() builds a new MassSmsRepository.
 */
package com.tornefen.crm.ui.activity.masssms;

import dagger.internal.Factory;

public final class MassSmsRepositoryFactory implements Factory<MassSmsRepository> {
  /**
   * The factory holds no state, so a single instance serves every caller.
   */
  private static final MassSmsRepositoryFactory INSTANCE =
      new MassSmsRepositoryFactory();

  @Override
  public MassSmsRepository get() {
    return newInstance();
  }

  public MassSmsRepository newInstance() {
    return new MassSmsRepository();
  }

  public static Factory<MassSmsRepository> create() {
    return INSTANCE;
  }
}
