/*
 * Dagger factory for the model. Each get creates a new LoanBackModel and runs the members injector
 * on it, so the application field is set before the model is returned.
 */
package com.tornefen.app.ui.activity.loanback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanBackModel_Factory implements Factory<LoanBackModel> {
  private final MembersInjector<LoanBackModel> modelInjector;

  public LoanBackModel_Factory(MembersInjector<LoanBackModel> modelInjector) {  
    assert modelInjector != null;
    this.modelInjector = modelInjector;
  }

  @Override
  public LoanBackModel get() {  
    // The injector runs on the fresh instance, which is then returned.
    return MembersInjectors.injectMembers(modelInjector, new LoanBackModel());
  }

  public static Factory<LoanBackModel> create(MembersInjector<LoanBackModel> modelInjector) {  
    return new LoanBackModel_Factory(modelInjector);
  }
}
