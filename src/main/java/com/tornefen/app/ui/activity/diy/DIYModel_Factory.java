/*
 * Dagger factory that builds a new DIYModel on every get call. create returns one shared factory
 * instance, which is enough because the factory holds no state.
 */
package com.tornefen.app.ui.activity.diy;

import dagger.internal.Factory;

public final class DIYModel_Factory implements Factory<DIYModel> {
  private static final DIYModel_Factory INSTANCE = new DIYModel_Factory();

  public DIYModel_Factory() {}

  @Override
  public DIYModel get() {
    return newInstance();
  }

  public DIYModel newInstance() {
    return new DIYModel();
  }

  public static Factory<DIYModel> create() {
    return INSTANCE;
  }
}
