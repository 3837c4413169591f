/*
 * Creates a new LoanPresenterImpl on each get call. It builds the presenter with its empty
 * constructor, then passes it through the stored members injector, so the model and application
 * fields are set before the presenter is returned.
 */
package com.tornefen.app.ui.activity.loansuccessful;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanPresenterFactory implements Factory<LoanPresenterImpl> {
  private final MembersInjector<LoanPresenterImpl> presenterInjector;

  public LoanPresenterFactory(MembersInjector<LoanPresenterImpl> presenterInjector) {  
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
  }

  @Override
  public LoanPresenterImpl get() {  
    return MembersInjectors.injectMembers(presenterInjector, new LoanPresenterImpl());
  }

  public static Factory<LoanPresenterImpl> create(MembersInjector<LoanPresenterImpl> presenterInjector) {
    return new LoanPresenterFactory(presenterInjector);
  }
}
