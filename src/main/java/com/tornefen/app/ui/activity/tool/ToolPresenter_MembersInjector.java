/*
 * Fills a ToolPresenter's model by passing the presenter and the ToolModelImpl provider to
 * BasePresenterMembersInjector.injectModel. A null presenter is rejected with a
 * NullPointerException before that call.
 */
package com.tornefen.app.ui.activity.tool;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolPresenter_MembersInjector implements MembersInjector<ToolPresenter> {
    /**
     * The provider is kept unresolved and is consulted again on every injection.
     */
    private final Provider<ToolModelImpl> provider;

    public ToolPresenter_MembersInjector(Provider<ToolModelImpl> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<ToolPresenter> create(Provider<ToolModelImpl> provider) {
        return new ToolPresenter_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ToolPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterMembersInjector.injectModel(instance, provider);
    }
}
