/*
 * Builds NearbyLoanMapPresenter objects. Each get call makes a new presenter, runs the stored
 * members injector on it through MembersInjectors.injectMembers and returns the result. Field
 * injection is therefore applied before the presenter is handed out.
 */
package com.tornefen.client.ui.activity.nearbyloanmap;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NearbyLoanMapPresenter_Factory implements Factory<NearbyLoanMapPresenter> {
  private final MembersInjector<NearbyLoanMapPresenter> membersInjector;

  public NearbyLoanMapPresenter_Factory(MembersInjector<NearbyLoanMapPresenter> membersInjector) {  
    assert membersInjector != null;
    // Checked only when Java assertions are enabled.
    this.membersInjector = membersInjector;
  }

  @Override
  public NearbyLoanMapPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new NearbyLoanMapPresenter());
  }

  public static Factory<NearbyLoanMapPresenter> create(MembersInjector<NearbyLoanMapPresenter> membersInjector) {  
      return new NearbyLoanMapPresenter_Factory(membersInjector);
  }
}
