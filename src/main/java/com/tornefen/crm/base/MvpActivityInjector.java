package com.tornefen.crm.base;

import com.tornefen.crm.base.mvp.Presenter;

import javax.inject.Provider;

/**
 * Sets the presenter of a {@link BaseActivity}; each call asks the provider afresh.
 */
public final class MvpActivityInjector {

    private MvpActivityInjector() {
    }

    /**
     * Any presenter already set is replaced, without being detached first.
     */
    public static <T extends Presenter> void injectActivityWithProvider(
            BaseActivity<T> instance, Provider<? extends T> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
