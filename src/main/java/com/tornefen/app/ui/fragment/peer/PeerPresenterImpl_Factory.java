/*
 * Builds a PeerPresenterImpl and runs its members injector before returning it. This ensures
 * injected fields such as the model are set before any caller uses the presenter.
 */
package com.tornefen.app.ui.fragment.peer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PeerPresenterImpl_Factory implements Factory<PeerPresenterImpl> {
  private final MembersInjector<PeerPresenterImpl> membersInjector;

  public PeerPresenterImpl_Factory(MembersInjector<PeerPresenterImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PeerPresenterImpl get() {
    // Construction comes first, then injection. Reversing this order is impossible, and skipping
    // injection would leave the presenter's model unset.
    return MembersInjectors.injectMembers(membersInjector, new PeerPresenterImpl());
  }

  public static Factory<PeerPresenterImpl> create(MembersInjector<PeerPresenterImpl> membersInjector) {
    return new PeerPresenterImpl_Factory(membersInjector);
  }
}
