/*
 * Builds a CashLoanPresenter by constructing it and then passing it through the members injector,
 * so each returned presenter has been injected. create wraps a given injector for later get calls.
 */
package com.tornefen.client.ui.activity.cashloan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CashLoanPresenterFactory implements Factory<CashLoanPresenter> {  
  private final MembersInjector<CashLoanPresenter> membersInjector;  
  
  public CashLoanPresenterFactory(MembersInjector<CashLoanPresenter> membersInjector) {  
    // Active only with assertions enabled. Otherwise a null injector is kept and fails on the
    // first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
  }  
    
  @Override  
  public CashLoanPresenter get() {  
    // A new presenter is built and injected on every call, and none is shared between calls.
    return MembersInjectors.injectMembers(membersInjector, new CashLoanPresenter());  
  }  
    
  public static Factory<CashLoanPresenter> create(MembersInjector<CashLoanPresenter> membersInjector) {    
      return new CashLoanPresenterFactory(membersInjector);  
  }  
}
