/*
 * Dagger factory for FoucsPresenterImpl. get() constructs a presenter, runs the stored members
 * injector on it so its model gets set, and returns it.
 */
package com.tornefen.im.ui.activity.foucs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FoucsPresenterFactory implements Factory<FoucsPresenterImpl> {
  private final MembersInjector<FoucsPresenterImpl> membersInjector;

  public FoucsPresenterFactory(MembersInjector<FoucsPresenterImpl> membersInjector) {  
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoucsPresenterImpl get() {  
    // Every call gives a separate presenter with its own FollowQuery.
    return MembersInjectors.injectMembers(membersInjector, new FoucsPresenterImpl());
  }

  public static Factory<FoucsPresenterImpl> create(MembersInjector<FoucsPresenterImpl> membersInjector) {  
      return new FoucsPresenterFactory(membersInjector);
  }

}
