/*
 * Sets MvpActivity's presenter field from a Provider, following Dagger's MembersInjector contract.
 * Besides the injectMembers instance method, it offers a static helper that assigns the presenter
 * directly, for callers that have the instance and provider but no injector object.
 */
package com.tornefen.im.base;

import com.tornefen.im.base.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link MvpActivity}s.
 */
public final class MvpActivityMembersInjector<T extends Presenter> implements MembersInjector<MvpActivity<T>> {

    private final Provider<T> presenterProvider;

    public MvpActivityMembersInjector(Provider<T> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static <T extends Presenter> MembersInjector<MvpActivity<T>> create(Provider<T> presenterProvider) {
        return new MvpActivityMembersInjector<T>(presenterProvider);
    }


    /**
     * Throws NullPointerException on a null instance. Otherwise it assigns
     * presenterProvider.get(), replacing any existing presenter.
     */
    @Override
    public void injectMembers(MvpActivity<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Has no null check, so a null instance fails when the field is assigned.
     */
    public static <T extends Presenter> void injectActivityPresenter(
            MvpActivity<T> instance, Provider<T> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
