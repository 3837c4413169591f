/*
 * A Dagger Factory that creates a new PayPwdModel for each get call and runs its members injector
 * on it, so the application field is set before the model is returned.
 */
package com.tornefen.auth.ui.activity.paypwd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PayPwdModelFactory implements Factory<PayPwdModel> {
  private final MembersInjector<PayPwdModel> membersInjector;

  public PayPwdModelFactory(MembersInjector<PayPwdModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PayPwdModel get() {
    // Combining construction and injection keeps callers from ever receiving a model whose
    // application is still null.
    return MembersInjectors.injectMembers(membersInjector, new PayPwdModel());
  }

  public static Factory<PayPwdModel> create(MembersInjector<PayPwdModel> membersInjector) {
    return new PayPwdModelFactory(membersInjector);
  }
}
