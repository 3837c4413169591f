/*
 * Supplies SwitchAddressPresenterImpl instances. get constructs a new presenter on each call,
 * which creates its own suggestion search, and runs the given members injector on it before
 * returning it.
 */
package com.tornefen.client.ui.activity.switchaddress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SwitchAddressPresenterImpl_Factory implements Factory<SwitchAddressPresenterImpl> {
  private final MembersInjector<SwitchAddressPresenterImpl> presenterInjector;  

  public SwitchAddressPresenterImpl_Factory(MembersInjector<SwitchAddressPresenterImpl> presenterInjector) {  
    // The assert only checks for null when assertions are enabled.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
  }

  @Override
  public SwitchAddressPresenterImpl get() {  
    return MembersInjectors.injectMembers(presenterInjector, new SwitchAddressPresenterImpl());
  }

  public static Factory<SwitchAddressPresenterImpl> create(MembersInjector<SwitchAddressPresenterImpl> presenterInjector) {  
    return new SwitchAddressPresenterImpl_Factory(presenterInjector);
  }
}
