/*
 * Implements Dagger's MembersInjector for MvpFragment by setting its presenter field from a
 * javax.inject Provider. create wraps a provider, injectMembers casts the raw instance and calls
 * injectPresenter, which throws on null and otherwise takes a value from the provider on every
 * call; injectFragmentWithProvider writes the field from a caller-given provider.
 */
package com.tornefen.shop.base;

import com.tornefen.shop.base.mvp.MvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpFragmentMembersInjector<T extends MvpPresenter> implements MembersInjector {
    private final Provider<T> presenterProvider;
    
    public MvpFragmentMembersInjector(Provider<T> presenterProvider) {
        super();
        // Active only when assertions are enabled; otherwise a null provider fails at the first
        // get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }
    
    public static <T extends MvpPresenter> MembersInjector<MvpFragment<T>> create(Provider<T> provider) {
        return new MvpFragmentMembersInjector<>(provider);
    }
    
    public void injectPresenter(MvpFragment<T> fragment) {
        if(fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            fragment.presenter = this.presenterProvider.get();
        }
    }
    
    /**
     * Has no null check, so a null fragment fails with a NullPointerException at the field write.
     */
    public static <T extends MvpPresenter> void injectFragmentWithProvider(MvpFragment<T> fragment, Provider<T> provider) {
        fragment.presenter = provider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        injectPresenter((MvpFragment) instance);
    }
}
