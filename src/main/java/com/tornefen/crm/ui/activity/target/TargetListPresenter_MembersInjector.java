/*
 * Supplies the model to a TargetListPresenter after construction. injectMembers throws
 * NullPointerException for a null instance; otherwise it hands the instance and the
 * TargetModelImpl provider to BasePresenter_MembersInjector.injectModel.
 */
package com.tornefen.crm.ui.activity.target;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetListPresenter_MembersInjector implements MembersInjector<TargetListPresenter> {
	private final Provider<TargetModelImpl> modelProvider;

	public TargetListPresenter_MembersInjector(Provider<TargetModelImpl> modelProvider) {
		// This check runs only when Java assertions are enabled.
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	public static MembersInjector<TargetListPresenter> create(Provider<TargetModelImpl> modelProvider) {
		// A static shortcut for the constructor.
		return new TargetListPresenter_MembersInjector(modelProvider);
	}

	@Override
	public void injectMembers(TargetListPresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BasePresenter_MembersInjector.injectModel(instance, modelProvider);
	}
}
