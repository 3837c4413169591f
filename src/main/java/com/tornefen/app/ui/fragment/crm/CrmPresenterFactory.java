/*
 * Supplies CrmPresenterImpl instances: get() runs the constructor, which prepares the VIP order
 * query, then applies the members injector, so every call yields a separate presenter with its
 * members injected.
 */
package com.tornefen.app.ui.fragment.crm;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CrmPresenterFactory implements Factory<CrmPresenterImpl> {
  private final MembersInjector<CrmPresenterImpl> presenterProvider;

  public CrmPresenterFactory(MembersInjector<CrmPresenterImpl> presenter) {
    assert presenter != null;
    this.presenterProvider = presenter;
  }

  @Override
  public CrmPresenterImpl get() {
    return MembersInjectors.injectMembers(presenterProvider, new CrmPresenterImpl());
  }

  public static Factory<CrmPresenterImpl> create(MembersInjector<CrmPresenterImpl> presenter) {
    return new CrmPresenterFactory(presenter);
  }
}
