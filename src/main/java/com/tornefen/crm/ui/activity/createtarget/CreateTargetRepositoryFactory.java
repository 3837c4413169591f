/*
 * Dagger factory with one shared instance. Each get returns a newly built CreateTargetRepository,
 * so repositories are not reused.
 */
package com.tornefen.crm.ui.activity.createtarget;

import dagger.internal.Factory;

public final class CreateTargetRepositoryFactory implements Factory<CreateTargetRepository> {
  private static final CreateTargetRepositoryFactory INSTANCE = new CreateTargetRepositoryFactory();

  @Override
  public CreateTargetRepository get() {
    return new CreateTargetRepository();
  }

  public static Factory<CreateTargetRepository> getInstance() {
    return INSTANCE;
  }
}
