/*
 * Creates ApplyMoneyPresenter objects for injection. Each get call builds a new presenter with the
 * no-argument constructor and runs the stored members injector on it before returning it, so
 * injected members are in place before anyone uses the presenter.
 */
package com.tornefen.shop.ui.activity.applymoney;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApplyMoneyPresenter_Factory implements Factory<ApplyMoneyPresenter> {
  private final MembersInjector<ApplyMoneyPresenter> membersInjector;

  public ApplyMoneyPresenter_Factory(MembersInjector<ApplyMoneyPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ApplyMoneyPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new ApplyMoneyPresenter());
  }

  public static Factory<ApplyMoneyPresenter> create(MembersInjector<ApplyMoneyPresenter> membersInjector) {  
      return new ApplyMoneyPresenter_Factory(membersInjector);
  }
}
