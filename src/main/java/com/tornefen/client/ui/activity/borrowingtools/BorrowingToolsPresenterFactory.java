/*
 * Builds a BorrowingToolsPresenter by constructing it and then passing it through the members
 * injector, so callers receive an object that has already been injected. create wraps a given
 * injector, and get is called for each presenter needed.
 */
package com.tornefen.client.ui.activity.borrowingtools;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BorrowingToolsPresenterFactory implements Factory<BorrowingToolsPresenter> {
  private final MembersInjector<BorrowingToolsPresenter> membersInjector;

  public BorrowingToolsPresenterFactory(MembersInjector<BorrowingToolsPresenter> membersInjector) {  
    // Active only when assertions are enabled. Otherwise a null injector is kept and fails on the
    // first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BorrowingToolsPresenter get() {  
    // Construction comes first and injection second, and each call yields a new presenter rather
    // than a shared one.
    return MembersInjectors.injectMembers(membersInjector, new BorrowingToolsPresenter());
  }

  public static Factory<BorrowingToolsPresenter> create(MembersInjector<BorrowingToolsPresenter> membersInjector) {  
    return new BorrowingToolsPresenterFactory(membersInjector);
  }
}
