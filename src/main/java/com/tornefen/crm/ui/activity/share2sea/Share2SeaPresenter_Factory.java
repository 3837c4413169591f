/*
 * Builds Share2SeaPresenter instances for injection. Each get() constructs a fresh presenter and
 * passes it through the held members injector before returning it.
 */
package com.tornefen.crm.ui.activity.share2sea;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Share2SeaPresenter_Factory implements Factory<Share2SeaPresenter> {
	private final MembersInjector<Share2SeaPresenter> membersInjector;

	public Share2SeaPresenter_Factory(MembersInjector<Share2SeaPresenter> membersInjector) {
		// Java asserts run only when assertions are enabled, so in other runs a null injector is
		// not caught here.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	@Override
	public Share2SeaPresenter get() {
		// The presenter is returned only after members injection, so its model is in place before
		// any request method is called.
		return MembersInjectors.injectMembers(membersInjector, new Share2SeaPresenter());
	}

	public static Factory<Share2SeaPresenter> create(MembersInjector<Share2SeaPresenter> membersInjector) {
		return new Share2SeaPresenter_Factory(membersInjector);
	}
}
