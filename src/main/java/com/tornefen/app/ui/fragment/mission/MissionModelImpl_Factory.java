/*
 * Supplies MissionModelImpl for injection: create returns one shared factory, and each get call
 * builds a new model.
 */
package com.tornefen.app.ui.fragment.mission;

import dagger.internal.Factory;

public final class MissionModelImpl_Factory implements Factory<MissionModelImpl> {
  private static final MissionModelImpl_Factory INSTANCE = new MissionModelImpl_Factory();

  @Override
  public MissionModelImpl get() {  
    return new MissionModelImpl();
  }

  public static Factory<MissionModelImpl> create() {  
    return INSTANCE;
  }

}
