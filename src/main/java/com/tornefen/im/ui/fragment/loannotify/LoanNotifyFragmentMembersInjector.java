/*
 * Dagger members injector for the fragment. It keeps a provider of presenters and, on
 * injectMembers, hands the fragment and that provider to MvpFragmentMembersInjector, which sets
 * the fragment's presenter. A null fragment is rejected with a NullPointerException before
 * anything is set.
 */
package com.tornefen.im.ui.fragment.loannotify;

import com.tornefen.im.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanNotifyFragmentMembersInjector implements MembersInjector<LoanNotifyFragment> {
    private final Provider<LoanNotifyPresenter> presenterProvider;

    public LoanNotifyFragmentMembersInjector(Provider<LoanNotifyPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoanNotifyFragment> create(Provider<LoanNotifyPresenter> presenterProvider) {
        return new LoanNotifyFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LoanNotifyFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpFragmentMembersInjector.injectFragmentPresenter(instance, presenterProvider);
    }
}
