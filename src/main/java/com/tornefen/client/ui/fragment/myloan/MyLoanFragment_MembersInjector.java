/*
 * Fills in a MyLoanFragment's presenter by passing the fragment and a provider of
 * MyLoanFragmentPresenter to MvpFragmentMembersInjector.injectFragmentFrom.
 */
package com.tornefen.client.ui.fragment.myloan;

import com.tornefen.client.base.MvpFragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyLoanFragment_MembersInjector   implements MembersInjector<MyLoanFragment> {
    private final Provider<MyLoanFragmentPresenter> presenterProvider;

    public MyLoanFragment_MembersInjector(Provider<MyLoanFragmentPresenter> presenterProvider) {
        // As with any Java assert, this check runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyLoanFragment> create(Provider<MyLoanFragmentPresenter> presenterProvider) {
        return new MyLoanFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyLoanFragment instance) {
        // A null fragment is rejected with a NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpFragmentMembersInjector.injectFragmentFrom(instance, presenterProvider);
    }
}
