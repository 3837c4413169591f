/*
 * Injects a ToolActivity by handing it, together with a ToolPresenter provider, to
 * MvpActivityMembersInjector; create is a static way to build the injector around a provider.
 */
package com.tornefen.app.ui.activity.tool;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolActivityMembersInjector implements MembersInjector<ToolActivity> {
    /**
     * The provider is stored as it is and passed on at each injection, not resolved here.
     */
    private final Provider<ToolPresenter> presenterProvider;

    public ToolActivityMembersInjector(Provider<ToolPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ToolActivity> create(Provider<ToolPresenter> presenterProvider) {
        return new ToolActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ToolActivity instance) {
        // A null activity fails with a NullPointerException before the shared helper is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
    }
}
