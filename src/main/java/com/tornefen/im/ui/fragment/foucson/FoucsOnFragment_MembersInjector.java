/*
 * Supplies FoucsOnFragment with its presenter through Dagger's MembersInjector. It keeps a
 * Provider of FoucsOnPresenter and, on each injection, hands the fragment and that provider to
 * MvpFragmentMembersInjector.injectFragmentPresenter. A null fragment throws NullPointerException.
 */
package com.tornefen.im.ui.fragment.foucson;

import com.tornefen.im.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoucsOnFragment_MembersInjector implements MembersInjector<FoucsOnFragment> {

    private final Provider<FoucsOnPresenter> presenterProvider;

    public FoucsOnFragment_MembersInjector(Provider<FoucsOnPresenter> presenterProvider) {
        // Checked only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FoucsOnFragment> create(Provider<FoucsOnPresenter> presenterProvider) {
        return new FoucsOnFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FoucsOnFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(FoucsOnFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpFragmentMembersInjector.injectFragmentPresenter(instance, presenterProvider);
    }
}
