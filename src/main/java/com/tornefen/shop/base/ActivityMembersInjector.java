/*
 * Implements Dagger's MembersInjector for BaseActivity by filling its presenter field from a
 * javax.inject Provider. create wraps a provider; injectMembers casts the raw instance and
 * forwards it to injectPresenter, which rejects null and otherwise takes a value from the provider
 * on every call.
 */
package com.tornefen.shop.base;

import com.tornefen.shop.base.mvp.ActivityBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector<T extends ActivityBasePresenter> implements MembersInjector {
    private final Provider<T> presenterProvider;
    
    public ActivityMembersInjector(Provider<T> presenterProvider) {
        super();
        // The assert runs only when assertions are enabled; otherwise a null provider is stored
        // and fails at the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }
    
    public static <T extends ActivityBasePresenter> MembersInjector<BaseActivity<T>> create(Provider<T> provider) {
        return new ActivityMembersInjector<>(provider);
    }
    
    public void injectPresenter(BaseActivity<T> activity) {
        if(activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            activity.presenter = this.presenterProvider.get();
        }
    }

    @Override
    public void injectMembers(Object instance) {
        injectPresenter((BaseActivity) instance);
    }
}
