/*
 * Supplies MySMSModel instances. create returns one shared factory, and each get builds a new
 * model.
 */
package com.tornefen.crm.ui.activity.mysms;

import dagger.internal.Factory;

public final class MySMSModel_Factory implements Factory<MySMSModel> {
  private static final MySMSModel_Factory INSTANCE = new MySMSModel_Factory();

  @Override
  public MySMSModel get() {
    return new MySMSModel();
  }

  public static Factory<MySMSModel> create() {
    return INSTANCE;
  }
}
