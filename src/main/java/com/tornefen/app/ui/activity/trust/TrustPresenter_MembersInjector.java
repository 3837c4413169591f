/*
 * Sets a TrustPresenter's model by passing the presenter and the TrustModelImpl provider to
 * BasePresenterMembersInjector.injectModel. A null presenter is rejected with a
 * NullPointerException first, and the provider is held unresolved until each injection.
 */
package com.tornefen.app.ui.activity.trust;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrustPresenter_MembersInjector implements MembersInjector<TrustPresenter> {
    private final Provider<TrustModelImpl> provider;

    public TrustPresenter_MembersInjector(Provider<TrustModelImpl> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<TrustPresenter> create(Provider<TrustModelImpl> provider) {
        return new TrustPresenter_MembersInjector(provider);
    }

    @Override
    public void injectMembers(TrustPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterMembersInjector.injectModel(instance, provider);
    }
}
