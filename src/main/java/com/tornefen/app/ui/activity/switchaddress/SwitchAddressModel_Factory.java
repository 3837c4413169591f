/*
 * Dagger factory for the model: each get() builds a new SwitchAddressModel and runs the members
 * injector on it, so the DAO field is set before the instance is returned.
 */
package com.tornefen.app.ui.activity.switchaddress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SwitchAddressModel_Factory implements Factory<SwitchAddressModel> {
  private final MembersInjector<SwitchAddressModel> membersInjector;

  public SwitchAddressModel_Factory(MembersInjector<SwitchAddressModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SwitchAddressModel get() {  
    // injectMembers returns the same instance it has just injected.
    return MembersInjectors.injectMembers(membersInjector, new SwitchAddressModel());
  }

  public static Factory<SwitchAddressModel> create(MembersInjector<SwitchAddressModel> membersInjector) {  
    return new SwitchAddressModel_Factory(membersInjector);
  }
}
