/*
 * Dagger factory for FoucsModelImpl. get() constructs a model, lets the stored members injector
 * set its application field, and returns it.
 */
package com.tornefen.im.ui.activity.foucs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FoucsModelFactory implements Factory<FoucsModelImpl> {
  private final MembersInjector<FoucsModelImpl> membersInjector;

  public FoucsModelFactory(MembersInjector<FoucsModelImpl> membersInjector) {  
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoucsModelImpl get() {  
    // A new model is built on every call; nothing is cached here.
    return MembersInjectors.injectMembers(membersInjector, new FoucsModelImpl());
  }

  public static Factory<FoucsModelImpl> create(MembersInjector<FoucsModelImpl> membersInjector) {  
      return new FoucsModelFactory(membersInjector);
  }

}
