/*
 * Implements Dagger's MembersInjector for BaseFragment by filling its presenter field from a
 * javax.inject Provider. create wraps a provider; injectMembers casts the raw instance and
 * forwards it to injectPresenter, which rejects null and otherwise takes a value from the provider
 * on every call.
 */
package com.tornefen.shop.base;

import com.tornefen.shop.base.mvp.FragmentBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMembersInjector<T extends FragmentBasePresenter> implements MembersInjector {
    private final Provider<T> presenterProvider;
    
    public FragmentMembersInjector(Provider<T> presenterProvider) {
        super();
        // Checked only when assertions are enabled; otherwise a null provider is kept and fails at
        // the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }
    
    public static <T extends FragmentBasePresenter> MembersInjector<BaseFragment<T>> create(Provider<T> provider) {
        return new FragmentMembersInjector<>(provider);
    }
    
    public void injectPresenter(BaseFragment<T> fragment) {
        if(fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            fragment.presenter = this.presenterProvider.get();
        }
    }

    @Override
    public void injectMembers(Object instance) {
        injectPresenter((BaseFragment) instance);
    }
}
