/*
 * Builds LoanDetailsEditPresenter objects: newInstance runs the no-argument constructor and then
 * the stored members injector, so injected fields are set before the presenter is handed out.
 * Every call to get returns a new presenter.
 */
package com.tornefen.crm.ui.activity.loandetailsedit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanDetailsEditPresenterFactory implements Factory<LoanDetailsEditPresenter> {
  private final MembersInjector<LoanDetailsEditPresenter> membersInjector;

  public LoanDetailsEditPresenterFactory(MembersInjector<LoanDetailsEditPresenter> membersInjector) {
    // The null check takes effect only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoanDetailsEditPresenter get() {
    return newInstance();
  }

  public LoanDetailsEditPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new LoanDetailsEditPresenter());
  }

  public static Factory<LoanDetailsEditPresenter> create(
      MembersInjector<LoanDetailsEditPresenter> membersInjector) {
    return new LoanDetailsEditPresenterFactory(membersInjector);
  }
}
