/*
 * Supplies PeerFragment with its presenter. injectMembers rejects a null fragment, then passes the
 * fragment and the presenter provider to a shared fragment helper that performs the assignment.
 */
package com.tornefen.app.ui.fragment.peer;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeerFragment_MembersInjector implements MembersInjector<PeerFragment> {
	  private final Provider<PeerPresenterImpl> presenterProvider;

	  public PeerFragment_MembersInjector(Provider<PeerPresenterImpl> presenterProvider) {
	    // This assert only runs when Java assertions are enabled. Otherwise a null provider is
	    // stored without complaint.
	    assert presenterProvider != null;
	    this.presenterProvider = presenterProvider;
	  }

	  public static MembersInjector<PeerFragment> create(
	      Provider<PeerPresenterImpl> presenterProvider) {
	    return new PeerFragment_MembersInjector(presenterProvider);
	  }

	  @Override
	  public void injectMembers(PeerFragment instance) {
	    // A null target fails here with a clear message instead of failing later inside the
	    // helper.
	    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }
	    // The provider itself is passed on, not a presenter, so the helper decides when get is
	    // called.
	    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
	  }
}
