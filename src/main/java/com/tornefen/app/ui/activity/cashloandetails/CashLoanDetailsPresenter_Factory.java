/*
 * Dagger factory for the presenter. Each get builds a new presenter and runs the members injector
 * on it before returning it. Member injection is therefore finished before any caller sees the
 * presenter.
 */
package com.tornefen.app.ui.activity.cashloandetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CashLoanDetailsPresenter_Factory implements Factory<CashLoanDetailsPresenter> {
  private final MembersInjector<CashLoanDetailsPresenter> membersInjector;

  public CashLoanDetailsPresenter_Factory(MembersInjector<CashLoanDetailsPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CashLoanDetailsPresenter get() {  
    return createPresenter();
  }
  
  public  CashLoanDetailsPresenter createPresenter() {
  	// MembersInjectors.injectMembers applies the injector to the new instance and returns that
  	// same instance.
  	return MembersInjectors.injectMembers(membersInjector,new CashLoanDetailsPresenter());
  }


  public static Factory<CashLoanDetailsPresenter> create(MembersInjector<CashLoanDetailsPresenter> membersInjector) {  
      return new CashLoanDetailsPresenter_Factory(membersInjector);  
  }

}
