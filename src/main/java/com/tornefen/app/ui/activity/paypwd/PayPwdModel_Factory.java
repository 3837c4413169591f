/*
 * Creates PayPwdModel instances on demand. Each get call builds a new model with its no-argument
 * constructor, then fills its injected fields through the members injector before returning it.
 */
package com.tornefen.app.ui.activity.paypwd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PayPwdModel_Factory implements Factory<PayPwdModel> {
  private final MembersInjector<PayPwdModel> modelMembersInjector;

  public PayPwdModel_Factory(MembersInjector<PayPwdModel> modelMembersInjector) {  
    assert modelMembersInjector != null;
    this.modelMembersInjector = modelMembersInjector;
  }

  @Override
  public PayPwdModel get() {  
    return MembersInjectors.injectMembers(modelMembersInjector, new PayPwdModel());
  }

  public static Factory<PayPwdModel> create(MembersInjector<PayPwdModel> modelMembersInjector) {
    return new PayPwdModel_Factory(modelMembersInjector);
  }
}
