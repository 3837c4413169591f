/*
 * Builds NearbyLoanMapModel objects. Each get call makes a new model, runs the stored members
 * injector on it through MembersInjectors.injectMembers and returns the result. Field injection is
 * therefore applied before the model is handed out.
 */
package com.tornefen.client.ui.activity.nearbyloanmap;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NearbyLoanMapModel_Factory implements Factory<NearbyLoanMapModel> {
  private final MembersInjector<NearbyLoanMapModel> membersInjector;

  public NearbyLoanMapModel_Factory(MembersInjector<NearbyLoanMapModel> membersInjector) {  
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NearbyLoanMapModel get() {  
    return MembersInjectors.injectMembers(membersInjector, new NearbyLoanMapModel());
  }

  public static Factory<NearbyLoanMapModel> create(MembersInjector<NearbyLoanMapModel> membersInjector) {  
      return new NearbyLoanMapModel_Factory(membersInjector);
  }
}
