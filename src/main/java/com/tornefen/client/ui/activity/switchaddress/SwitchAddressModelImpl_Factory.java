/*
 * Supplies SwitchAddressModelImpl instances. get builds a new model on every call and runs the
 * given members injector on it before returning it.
 */
package com.tornefen.client.ui.activity.switchaddress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SwitchAddressModelImpl_Factory implements Factory<SwitchAddressModelImpl> {
  private final MembersInjector<SwitchAddressModelImpl> modelInjector;  

  public SwitchAddressModelImpl_Factory(MembersInjector<SwitchAddressModelImpl> modelInjector) {  
    // The null check is an assert, so it only runs when assertions are enabled.
    assert modelInjector != null;
    this.modelInjector = modelInjector;
  }

  @Override
  public SwitchAddressModelImpl get() {  
    return MembersInjectors.injectMembers(modelInjector, new SwitchAddressModelImpl());
  }

  public static Factory<SwitchAddressModelImpl> create(MembersInjector<SwitchAddressModelImpl> modelInjector) {  
    return new SwitchAddressModelImpl_Factory(modelInjector);
  }
}
