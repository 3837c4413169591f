/*
 * Builds a new LoanModelImpl on each get call. It creates the model with its no-argument
 * constructor and then runs it through the stored members injector, which fills its injected
 * fields; nothing is cached between calls.
 */
package com.tornefen.app.ui.activity.loansuccessful;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanModelFactory implements Factory<LoanModelImpl> {
  private final MembersInjector<LoanModelImpl> modelInjector;

  public LoanModelFactory(MembersInjector<LoanModelImpl> modelInjector) {  
    assert modelInjector != null;
    this.modelInjector = modelInjector;
  }

  @Override
  public LoanModelImpl get() {  
    return MembersInjectors.injectMembers(modelInjector, new LoanModelImpl());
  }

  public static Factory<LoanModelImpl> create(MembersInjector<LoanModelImpl> modelInjector) {
    return new LoanModelFactory(modelInjector);
  }
}
