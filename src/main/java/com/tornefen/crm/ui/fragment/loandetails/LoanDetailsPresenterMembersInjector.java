/*
 * Fills the injectable fields of an already constructed LoanDetailsPresenter: the model goes
 * through the base presenter's injector helper, then the application field is set from its
 * provider. Both providers are kept from construction and asked again on every injectMembers call,
 * so whether the same objects come back depends on the providers themselves.
 */
package com.tornefen.crm.ui.fragment.loandetails;

import com.tornefen.core.CoreApplication;
import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanDetailsPresenterMembersInjector implements MembersInjector<LoanDetailsPresenter> {
    private final Provider<LoanDetailsModel> modelProvider;
    private final Provider<CoreApplication> applicationProvider;

    public LoanDetailsPresenterMembersInjector(Provider<LoanDetailsModel> modelProvider,
                                               Provider<CoreApplication> applicationProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<LoanDetailsPresenter> create(Provider<LoanDetailsModel> modelProvider,
                                                 Provider<CoreApplication> applicationProvider) {
        return new LoanDetailsPresenterMembersInjector(modelProvider, applicationProvider);
    }

    @Override
    public void injectMembers(LoanDetailsPresenter instance) {
        // A null target is rejected with an explicit message before either provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helper receives the provider itself rather than a value, so it decides when to call
        // get().
        BasePresenter_MembersInjector.injectModel(instance, modelProvider);
        instance.application = applicationProvider.get();
    }

    /** Sets Field {@link com.tornefen.crm.ui.fragment.loandetails.LoanDetailsPresenter#application}. */
    public static void injectApplication(LoanDetailsPresenter instance, Provider<CoreApplication> applicationProvider) {
        // Performs the same application step as injectMembers, for callers that have no injector
        // instance; no null check is made on instance here.
        instance.application = applicationProvider.get();
    }
}
