/*
 * Injects a VerifyCodeActivity by handing the activity and the presenter provider to
 * MvpActivityMembersInjector.injectActivity. The provider is stored once at construction, and a
 * null activity is rejected with NullPointerException before the provider is passed on.
 */
package com.tornefen.auth.ui.activity.verifycode;

import com.tornefen.auth.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyCodeActivityMembersInjector implements MembersInjector<VerifyCodeActivity> {
	private final Provider<VerifyCodePresenter> presenterProvider;

	public VerifyCodeActivityMembersInjector(Provider<VerifyCodePresenter> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<VerifyCodeActivity> create(Provider<VerifyCodePresenter> presenterProvider) {
		return new VerifyCodeActivityMembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(VerifyCodeActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		MvpActivityMembersInjector.injectActivity(instance, this.presenterProvider);
	}
}
