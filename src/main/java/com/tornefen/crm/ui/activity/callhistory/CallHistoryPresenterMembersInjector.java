/*
 * Injects the model into a CallHistoryPresenter by handing it and the model provider to
 * BasePresenter_MembersInjector.injectModel, with create wrapping construction.
 */
package com.tornefen.crm.ui.activity.callhistory;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallHistoryPresenterMembersInjector implements MembersInjector<CallHistoryPresenter> {
    private final Provider<CallHistoryModel> modelProvider;

    public CallHistoryPresenterMembersInjector(Provider<CallHistoryModel> modelProvider) {
        // Enforced only when assertions are enabled.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<CallHistoryPresenter> create(Provider<CallHistoryModel> modelProvider) {
        return new CallHistoryPresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(CallHistoryPresenter instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(CallHistoryPresenter instance) {
        // A null presenter fails at once with NullPointerException and never reaches injectModel.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenter_MembersInjector.injectModel(instance, modelProvider);
        }
    }
}
