/*
 * Implements Dagger's MembersInjector for MvpActivity by setting its presenter field from a
 * javax.inject Provider. create wraps a provider, injectMembers casts the raw instance and calls
 * injectPresenter, which throws on null and otherwise takes a value from the provider on every
 * call; injectActivityWithProvider does the same field write with a caller-given provider.
 */
package com.tornefen.shop.base;

import com.tornefen.shop.base.mvp.MvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpActivityMembersInjector<T extends MvpPresenter> implements MembersInjector {
    private final Provider<T> presenterProvider;
    
    public MvpActivityMembersInjector(Provider<T> presenterProvider) {
        super();
        // Active only when assertions are enabled; otherwise a null provider fails at the first
        // get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }
    
    public static <T extends MvpPresenter> MembersInjector<MvpActivity<T>> create(Provider<T> provider) {
        return new MvpActivityMembersInjector<>(provider);
    }
    
    public void injectPresenter(MvpActivity<T> activity) {
        if(activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            activity.presenter = this.presenterProvider.get();
        }
    }
    
    /**
     * Skips the null check, so a null activity fails with a NullPointerException at the field
     * write.
     */
    public static <T extends MvpPresenter> void injectActivityWithProvider(MvpActivity<T> activity, Provider<T> provider) {
        activity.presenter = provider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        injectPresenter((MvpActivity) instance);
    }
}
