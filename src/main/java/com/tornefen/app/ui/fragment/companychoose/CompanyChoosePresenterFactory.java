/*
 * Builds CompanyChoosePresenterImpl objects for injection: each get() constructs a new presenter,
 * whose constructor sets up empty search and filter queries, then runs the stored MembersInjector
 * on it so it is filled before use.
 */
package com.tornefen.app.ui.fragment.companychoose;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CompanyChoosePresenterFactory implements Factory<CompanyChoosePresenterImpl> {
  private final MembersInjector<CompanyChoosePresenterImpl> membersInjector;

  public CompanyChoosePresenterFactory(MembersInjector<CompanyChoosePresenterImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CompanyChoosePresenterImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new CompanyChoosePresenterImpl());
  }

  public static Factory<CompanyChoosePresenterImpl> create(MembersInjector<CompanyChoosePresenterImpl> membersInjector) {
    return new CompanyChoosePresenterFactory(membersInjector);
  }

}
