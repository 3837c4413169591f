/*
 * Supplies the model dependency to a Share2SeaPresenter after construction. injectMembers throws
 * NullPointerException for a null instance; otherwise it hands the instance and the Share2SeaModel
 * provider to BasePresenter_MembersInjector.injectModel.
 */
package com.tornefen.crm.ui.activity.share2sea;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Share2SeaPresenter_MembersInjector implements MembersInjector<Share2SeaPresenter> {
	private final Provider<Share2SeaModel> modelProvider;

	public Share2SeaPresenter_MembersInjector(Provider<Share2SeaModel> modelProvider) {
		// This check runs only with assertions enabled.
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	public static MembersInjector<Share2SeaPresenter> create(Provider<Share2SeaModel> modelProvider) {
		// A static shortcut for the constructor, used when wiring the factory.
		return new Share2SeaPresenter_MembersInjector(modelProvider);
	}

	@Override
	public void injectMembers(Share2SeaPresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BasePresenter_MembersInjector.injectModel(instance, modelProvider);
	}
}
