/*
 * Injects a TrustActivity by passing it, together with the TrustPresenter provider, to
 * MvpActivityMembersInjector.injectActivityWithProvider. A null activity is rejected with a
 * NullPointerException before the helper runs.
 */
package com.tornefen.app.ui.activity.trust;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrustActivityMembersInjector implements MembersInjector<TrustActivity> {
    private final Provider<TrustPresenter> provider;

    public TrustActivityMembersInjector(Provider<TrustPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<TrustActivity> create(Provider<TrustPresenter> provider) {
        return new TrustActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(TrustActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityMembersInjector.injectActivityWithProvider(instance, provider);
    }
}
