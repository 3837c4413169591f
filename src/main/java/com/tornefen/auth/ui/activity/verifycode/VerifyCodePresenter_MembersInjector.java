/*
 * Injects a VerifyCodePresenter by passing it and the VerifyCodeModel provider to
 * BasePresenterMembersInjector.injectPresenter. A null presenter is rejected with
 * NullPointerException. The provider is stored once at construction and passed along at each
 * injection.
 */
package com.tornefen.auth.ui.activity.verifycode;

import com.tornefen.auth.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyCodePresenter_MembersInjector implements MembersInjector<VerifyCodePresenter> {
	private final Provider<VerifyCodeModel> modelProvider;

	public VerifyCodePresenter_MembersInjector(Provider<VerifyCodeModel> modelProvider) {
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	public static MembersInjector<VerifyCodePresenter> create(Provider<VerifyCodeModel> modelProvider) {
		return new VerifyCodePresenter_MembersInjector(modelProvider);
	}

	@Override
	public void injectMembers(VerifyCodePresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BasePresenterMembersInjector.injectPresenter(instance, this.modelProvider);
	}
}
