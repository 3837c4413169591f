/*
 * Fills a TargetActivity's dependencies after creation. injectMembers throws NullPointerException
 * for a null activity; otherwise it passes the activity and the TargetListPresenter provider to
 * MvpActivityInjector.injectActivityWithProvider.
 */
package com.tornefen.crm.ui.activity.target;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetActivity_MembersInjector implements MembersInjector<TargetActivity> {
	private final Provider<TargetListPresenter> presenterProvider;

	public TargetActivity_MembersInjector(Provider<TargetListPresenter> presenterProvider) {
		// Java asserts run only when enabled, so in other runs a null provider is not rejected
		// here.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<TargetActivity> create(Provider<TargetListPresenter> presenterProvider) {
		// A static shortcut for the constructor.
		return new TargetActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(TargetActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
	}
}
