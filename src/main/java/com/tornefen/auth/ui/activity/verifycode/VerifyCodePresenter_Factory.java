/*
 * Factory for VerifyCodePresenter: each get() creates a new presenter with the no-argument
 * constructor, passes it through the members injector given at construction and returns the
 * injected instance.
 */
package com.tornefen.auth.ui.activity.verifycode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VerifyCodePresenter_Factory implements Factory<VerifyCodePresenter> {
	private final MembersInjector<VerifyCodePresenter> membersInjector;

	public VerifyCodePresenter_Factory(MembersInjector<VerifyCodePresenter> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static Factory<VerifyCodePresenter> create(MembersInjector<VerifyCodePresenter> membersInjector) {
		return new VerifyCodePresenter_Factory(membersInjector);
	}

	@Override
	public VerifyCodePresenter get() {
		return MembersInjectors.injectMembers(this.membersInjector, new VerifyCodePresenter());
	}
}
