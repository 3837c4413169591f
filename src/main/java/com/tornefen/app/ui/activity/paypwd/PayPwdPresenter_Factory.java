/*
 * Creates PayPwdPresenter instances on demand. Each get call builds a new presenter with the
 * no-argument constructor and passes it through the members injector, which hands it the model
 * provider, before returning it.
 */
package com.tornefen.app.ui.activity.paypwd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PayPwdPresenter_Factory implements Factory<PayPwdPresenter> {
  private final MembersInjector<PayPwdPresenter> presenterMembersInjector;

  public PayPwdPresenter_Factory(MembersInjector<PayPwdPresenter> presenterMembersInjector) {  
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public PayPwdPresenter get() {  
    return MembersInjectors.injectMembers(presenterMembersInjector, new PayPwdPresenter());
  }

  public static Factory<PayPwdPresenter> create(
      MembersInjector<PayPwdPresenter> presenterMembersInjector) {
    return new PayPwdPresenter_Factory(presenterMembersInjector);
  }
}
