/*
 * Supplies MyRecyclePoolModel to Dagger from one shared factory INSTANCE, while get builds a new
 * model on every call.
 */
package com.tornefen.crm.ui.activity.myrecyclepool;

import dagger.internal.Factory;

public final class MyRecyclePoolModel_Factory implements Factory<MyRecyclePoolModel> {
  private static final MyRecyclePoolModel_Factory INSTANCE = new MyRecyclePoolModel_Factory();

  @Override
  public MyRecyclePoolModel get() {
    return newInstance();
  }

  public static Factory<MyRecyclePoolModel> create() {
    return INSTANCE;
  }

  public MyRecyclePoolModel newInstance() {
    return new MyRecyclePoolModel();
  }
}
