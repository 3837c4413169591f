/*
 * Single shared Dagger factory whose get builds a new, stateless CrmRepository on each call.
 */
package com.tornefen.crm.ui.activity.crm;

import dagger.internal.Factory;

public final class CrmRepositoryFactory implements Factory<CrmRepository> {
  private static final CrmRepositoryFactory INSTANCE = new CrmRepositoryFactory();

  @Override
  public CrmRepository get() {
    return new CrmRepository();
  }

  public static Factory<CrmRepository> getInstance() {
    return INSTANCE;
  }
}
