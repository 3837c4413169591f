/*
 * Dagger factory for the presenter: each get() constructs a new SwitchAddressPresenter, which
 * creates its own suggestion search, then runs the members injector to supply the model.
 */
package com.tornefen.app.ui.activity.switchaddress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SwitchAddressPresenter_Factory implements Factory<SwitchAddressPresenter> {
  private final MembersInjector<SwitchAddressPresenter> membersInjector;

  public SwitchAddressPresenter_Factory(MembersInjector<SwitchAddressPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SwitchAddressPresenter get() {  
    // The constructor runs before injection, so the model is still unset inside it.
    return MembersInjectors.injectMembers(membersInjector, new SwitchAddressPresenter());
  }

  public static Factory<SwitchAddressPresenter> create(MembersInjector<SwitchAddressPresenter> membersInjector) {  
    return new SwitchAddressPresenter_Factory(membersInjector);
  }
}
