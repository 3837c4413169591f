/*
 * Dagger factory for FoucsPresenterImpl. Each get() creates a new presenter and runs it through
 * the members injector, which fills its base-class fields before the presenter is returned.
 */
package com.tornefen.im.ui.fragment.foucsour;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FoucsPresenterImpl_Factory implements Factory<FoucsPresenterImpl> {
  private final MembersInjector<FoucsPresenterImpl> membersInjector;

  public FoucsPresenterImpl_Factory(MembersInjector<FoucsPresenterImpl> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoucsPresenterImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new FoucsPresenterImpl());
  }

  public static Factory<FoucsPresenterImpl> create(MembersInjector<FoucsPresenterImpl> membersInjector) {
    return new FoucsPresenterImpl_Factory(membersInjector);
  }
}
