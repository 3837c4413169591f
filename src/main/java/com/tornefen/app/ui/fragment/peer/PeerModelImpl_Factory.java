/*
 * Creates PeerModelImpl through its no-argument constructor. create returns one shared factory,
 * and each get builds a new model.
 */
package com.tornefen.app.ui.fragment.peer;

import dagger.internal.Factory;

public final class PeerModelImpl_Factory implements Factory<PeerModelImpl> {
  private static final PeerModelImpl_Factory INSTANCE =
      new PeerModelImpl_Factory();

  @Override
  public PeerModelImpl get() {
    return new PeerModelImpl();
  }

  public static Factory<PeerModelImpl> create() {
    return INSTANCE;
  }
}
