/*
 * Fills VerifyCodeModel's application and userDao fields from two providers. injectMembers sets
 * both fields on an instance and throws NullPointerException for a null instance. The static
 * injectApplication and injectUserDao each set one field from a provider passed in. Every call
 * asks the provider again, so whether instances are shared depends on the provider.
 */
package com.tornefen.auth.ui.activity.verifycode;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyCodeModel_MembersInjector implements MembersInjector<VerifyCodeModel> {
	private final Provider<CoreApplication> applicationProvider;
	private final Provider<UserDaoImpl> userDaoProvider;

	public VerifyCodeModel_MembersInjector(Provider<CoreApplication> applicationProvider,
			Provider<UserDaoImpl> userDaoProvider) {
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
		assert userDaoProvider != null;
		this.userDaoProvider = userDaoProvider;
	}

	public static MembersInjector<VerifyCodeModel> create(Provider<CoreApplication> applicationProvider,
			Provider<UserDaoImpl> userDaoProvider) {
		return new VerifyCodeModel_MembersInjector(applicationProvider, userDaoProvider);
	}

	public static void injectApplication(VerifyCodeModel instance,
			Provider<CoreApplication> applicationProvider) {
		instance.application = applicationProvider.get();
	}

	public static void injectUserDao(VerifyCodeModel instance, Provider<UserDaoImpl> userDaoProvider) {
		instance.userDao = userDaoProvider.get();
	}

	@Override
	public void injectMembers(VerifyCodeModel instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.application = this.applicationProvider.get();
		instance.userDao = this.userDaoProvider.get();
	}
}
