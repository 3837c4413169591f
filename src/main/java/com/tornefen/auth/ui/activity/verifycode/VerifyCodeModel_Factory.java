/*
 * Factory for VerifyCodeModel: each get() builds a new model with the no-argument constructor and
 * runs the members injector given at construction on it, so every call returns a separate
 * instance.
 */
package com.tornefen.auth.ui.activity.verifycode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VerifyCodeModel_Factory implements Factory<VerifyCodeModel> {
	private final MembersInjector<VerifyCodeModel> membersInjector;

	public VerifyCodeModel_Factory(MembersInjector<VerifyCodeModel> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static Factory<VerifyCodeModel> create(MembersInjector<VerifyCodeModel> membersInjector) {
		return new VerifyCodeModel_Factory(membersInjector);
	}

	@Override
	public VerifyCodeModel get() {
		return MembersInjectors.injectMembers(this.membersInjector, new VerifyCodeModel());
	}
}
