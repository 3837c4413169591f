/*
 * A Dagger Factory that returns a new PayPwdPresenter from each get call after its members
 * injector has run, so the model provider has been passed on before the presenter is used.
 */
package com.tornefen.auth.ui.activity.paypwd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PayPwdPresenterFactory implements Factory<PayPwdPresenter> {
  private final MembersInjector<PayPwdPresenter> membersInjector;

  public PayPwdPresenterFactory(MembersInjector<PayPwdPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PayPwdPresenter get() {
    // Construction and injection happen in one expression.
    return MembersInjectors.injectMembers(membersInjector, new PayPwdPresenter());
  }

  public static Factory<PayPwdPresenter> create(MembersInjector<PayPwdPresenter> membersInjector) {
    return new PayPwdPresenterFactory(membersInjector);
  }
}
