package com.tornefen.auth.ui.activity.chooseusertype;

import dagger.internal.Factory;

/**
 * Stateless factory, so one shared instance is enough.
 */
public final class ChooseUserTypeModel_Factory implements Factory<ChooseUserTypeModel> {
  private static final ChooseUserTypeModel_Factory INSTANCE = new ChooseUserTypeModel_Factory();

  public static Factory<ChooseUserTypeModel> create() {  
    return INSTANCE;
  }

  /**
   * Returns a new instance of the {@link ChooseUserTypeModel}.  This method will not optimize
   * instance creation by returning a singleton.
   */
   @Override
  public ChooseUserTypeModel get() {  
    // Each call builds a new model; nothing is cached.
    return new ChooseUserTypeModel();
  }
}
