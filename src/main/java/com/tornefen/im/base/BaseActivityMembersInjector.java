/*
 * Sets BaseActivity's presenter field from a Provider, following Dagger's MembersInjector
 * contract. The static create method builds the injector, and each injectMembers call stores
 * whatever the provider returns at that moment.
 */
package com.tornefen.im.base;

import com.tornefen.im.base.mvp.RxActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link BaseActivity}s.
 */
public final class BaseActivityMembersInjector<T extends RxActivityPresenter> implements MembersInjector<BaseActivity<T>> {

    private final Provider<T> presenterProvider;

    public BaseActivityMembersInjector(Provider<T> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static <T extends RxActivityPresenter> MembersInjector<BaseActivity<T>> create(Provider<T> presenterProvider) {
        return new BaseActivityMembersInjector<T>(presenterProvider);
    }


    /**
     * Throws NullPointerException on a null instance. Otherwise it assigns
     * presenterProvider.get(), overwriting any presenter already set.
     */
    @Override
    public void injectMembers(BaseActivity<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

}
