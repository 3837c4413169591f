/*
 * Builds InfoDetailsModelImpl instances for injection: each get creates a new model and fills its
 * application and area dao fields through the members injector given at creation.
 */
package com.tornefen.crm.ui.activity.infodetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InfoDetailsModelImpl_Factory implements Factory<InfoDetailsModelImpl> {
  private final MembersInjector<InfoDetailsModelImpl> membersInjector;

  public InfoDetailsModelImpl_Factory(MembersInjector<InfoDetailsModelImpl> membersInjector) {
    // The injector is required, and a null one is rejected by the assert when assertions are
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public InfoDetailsModelImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new InfoDetailsModelImpl());
  }

  public static Factory<InfoDetailsModelImpl> create(MembersInjector<InfoDetailsModelImpl> membersInjector) {
    return new InfoDetailsModelImpl_Factory(membersInjector);
  }
}
