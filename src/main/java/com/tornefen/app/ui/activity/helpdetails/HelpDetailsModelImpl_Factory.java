/*
 * The model needs no injected fields, so one shared factory serves all callers, and get builds a
 * new model each time.
 */
package com.tornefen.app.ui.activity.helpdetails;

import dagger.internal.Factory;

public final class HelpDetailsModelImpl_Factory implements Factory<HelpDetailsModelImpl> {
  private static final HelpDetailsModelImpl_Factory INSTANCE = new HelpDetailsModelImpl_Factory();

  @Override
  public HelpDetailsModelImpl get() {  
    return new HelpDetailsModelImpl();
  }

  public static Factory<HelpDetailsModelImpl> create() {  
    return INSTANCE;
  }
}
