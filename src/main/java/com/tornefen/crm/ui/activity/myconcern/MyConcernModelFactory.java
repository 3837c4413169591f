/*
 * Factory that always returns the same shared factory instance; each get call builds a new
 * MyConcernModel.
 */
package com.tornefen.crm.ui.activity.myconcern;

import dagger.internal.Factory;

public final class MyConcernModelFactory implements Factory<MyConcernModel> {
  private static final MyConcernModelFactory INSTANCE = new MyConcernModelFactory();

  @Override
  public MyConcernModel get() {
    return newInstance();
  }

  public MyConcernModel newInstance() {
    return new MyConcernModel();
  }

  public static Factory<MyConcernModel> create() {
    return INSTANCE;
  }
}
