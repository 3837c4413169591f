/*
 * Builds SearchManagerPresenterImpl instances for injection. get constructs a new presenter and
 * passes it through the stored members injector before returning it, so the caller receives a
 * presenter whose injected fields are already set. The static create method builds the same
 * factory as the constructor.
 */
package com.tornefen.client.ui.activity.searchmanager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchManagerPresenterImplFactory implements Factory<SearchManagerPresenterImpl> {
  private final MembersInjector<SearchManagerPresenterImpl> membersInjector;

  public SearchManagerPresenterImplFactory(
      MembersInjector<SearchManagerPresenterImpl> membersInjector) {
    // Only checked when Java assertions are enabled, so it is not a guaranteed null guard.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SearchManagerPresenterImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new SearchManagerPresenterImpl());
  }

  public static Factory<SearchManagerPresenterImpl> create(
      MembersInjector<SearchManagerPresenterImpl> membersInjector) {
    return new SearchManagerPresenterImplFactory(membersInjector);
  }
}
