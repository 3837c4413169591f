/*
 * Factory for SwitchStatusModel, which needs nothing injected.
 */
package com.tornefen.auth.ui.activity.switchstatus;

import dagger.internal.Factory;

public final class SwitchStatusModel_Factory implements Factory<SwitchStatusModel> {
  /**
   * One factory instance is shared, but get still returns a new model each time.
   */
  private static final SwitchStatusModel_Factory INSTANCE = new SwitchStatusModel_Factory();

  @Override
  public SwitchStatusModel get() {
    return new SwitchStatusModel();
  }

  public static Factory<SwitchStatusModel> create() {
    return INSTANCE;
  }
}
