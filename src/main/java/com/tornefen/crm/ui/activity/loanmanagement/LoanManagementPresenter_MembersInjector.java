/*
 * A Dagger members injector that sets the presenter's model through BasePresenter_MembersInjector
 * from the model provider. It throws on a null instance instead of injecting into it.
 */
package com.tornefen.crm.ui.activity.loanmanagement;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanManagementPresenter_MembersInjector implements MembersInjector<LoanManagementPresenter>{

    private final Provider<LoanManagementModel> modelProvider;

    public LoanManagementPresenter_MembersInjector(Provider<LoanManagementModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<LoanManagementPresenter> create(Provider<LoanManagementModel> modelProvider) {
        return new LoanManagementPresenter_MembersInjector( modelProvider);
    }

    @Override
    public void injectMembers(LoanManagementPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectModel(instance, modelProvider);
    }

}
