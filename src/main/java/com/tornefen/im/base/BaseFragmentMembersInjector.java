/*
 * Sets BaseFragment's presenter field from a Provider, following Dagger's MembersInjector
 * contract. The static create method builds the injector, and each injectMembers call stores
 * whatever the provider returns at that moment.
 */
package com.tornefen.im.base;

import com.tornefen.im.base.mvp.FragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link BaseFragment}s.
 */
public final class BaseFragmentMembersInjector<T extends FragmentPresenter> implements MembersInjector<BaseFragment<T>> {

    private final Provider<T> presenterProvider;

    public BaseFragmentMembersInjector(Provider<T> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static <T extends FragmentPresenter> MembersInjector<BaseFragment<T>> create(Provider<T> presenterProvider) {
        return new BaseFragmentMembersInjector<T>(presenterProvider);
    }


    /**
     * Throws NullPointerException on a null instance. Otherwise it assigns
     * presenterProvider.get(), overwriting any presenter already set.
     */
    @Override
    public void injectMembers(BaseFragment<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

}
