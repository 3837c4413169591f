/*
 * Dagger factory for DiyModelImpl: create returns one shared INSTANCE, while get builds a new
 * model on each call.
 */
package com.tornefen.app.ui.fragment.diy;

import dagger.internal.Factory;

public final class DiyModelImpl_Factory implements Factory<DiyModelImpl> {
  private static final DiyModelImpl_Factory INSTANCE = new DiyModelImpl_Factory();

  @Override
  public DiyModelImpl get() {  
    return newModel();
  }
	  
  public DiyModelImpl newModel() {  
    return new DiyModelImpl();
  }
	  
  public static Factory<DiyModelImpl> create() {  
    return INSTANCE;
  }
}
