/*
 * Provides PromoteModelImpl for injection. create always returns the one shared factory, while get
 * builds a new model on every call.
 */
package com.tornefen.app.ui.fragment.promote;

import dagger.internal.Factory;

public final class PromoteModelImpl_Factory implements Factory<PromoteModelImpl> {
  private static final PromoteModelImpl_Factory INSTANCE = new PromoteModelImpl_Factory();

  @Override
  public PromoteModelImpl get() {
    return createModel();
  }

  public PromoteModelImpl createModel() {
    return new PromoteModelImpl();
  }

  public static Factory<PromoteModelImpl> create() {
    return INSTANCE;
  }
}
