/*
 * Dagger members injector for CashLoanFragment: it holds a presenter Provider and, in
 * injectMembers, passes the fragment and provider to MvpFragmentMembersInjector, throwing
 * NullPointerException for a null fragment.
 */
package com.tornefen.app.ui.fragment.cashloan;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashLoanFragment_MembersInjector implements MembersInjector<CashLoanFragment> {

    private final Provider<CashLoanPresenter> provider;

    @Override
    public void injectMembers(CashLoanFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpFragmentMembersInjector.injectFragmentWithProvider(instance, provider);
    }

    public CashLoanFragment_MembersInjector(Provider<CashLoanPresenter> provider) {

        assert provider != null;
        this.provider = provider;
    }

    /**
     * Builds the injector around the given presenter provider.
     */
    public static MembersInjector<CashLoanFragment> create(Provider<CashLoanPresenter> provider) {
        return new CashLoanFragment_MembersInjector(provider);
    }

}
