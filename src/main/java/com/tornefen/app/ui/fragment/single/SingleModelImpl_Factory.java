/*
 * Provides SingleModelImpl for injection. create always returns the one shared factory, while get
 * builds a new model on every call.
 */
package com.tornefen.app.ui.fragment.single;

import dagger.internal.Factory;

public final class SingleModelImpl_Factory implements Factory<SingleModelImpl> {
  private static final SingleModelImpl_Factory INSTANCE = new SingleModelImpl_Factory();

  @Override
  public SingleModelImpl get() {
    return createModel();
  }

  public SingleModelImpl createModel() {
    return new SingleModelImpl();
  }

  public static Factory<SingleModelImpl> create() {
    return INSTANCE;
  }
}
