/*
 * Builds InfoDetailsPresenterImpl instances: each get creates a new presenter and has the members
 * injector set its model before returning it.
 */
package com.tornefen.crm.ui.activity.infodetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InfoDetailsPresenterImpl_Factory
    implements Factory<InfoDetailsPresenterImpl> {
  private final MembersInjector<InfoDetailsPresenterImpl> membersInjector;

  public InfoDetailsPresenterImpl_Factory(MembersInjector<InfoDetailsPresenterImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public InfoDetailsPresenterImpl get() {
    // Creates a new presenter per call, so state such as price or order number is not shared
    // between gets.
    return MembersInjectors.injectMembers(membersInjector, new InfoDetailsPresenterImpl());
  }

  public static Factory<InfoDetailsPresenterImpl> create(MembersInjector<InfoDetailsPresenterImpl> membersInjector) {
    return new InfoDetailsPresenterImpl_Factory(membersInjector);
  }
}
