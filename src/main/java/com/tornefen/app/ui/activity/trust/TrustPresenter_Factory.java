/*
 * Builds TrustPresenter instances. Each get creates a new presenter and runs the held members
 * injector on it before returning it; create wraps an injector in a new factory.
 */
package com.tornefen.app.ui.activity.trust;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrustPresenter_Factory implements Factory<TrustPresenter> {
    private final MembersInjector<TrustPresenter> provider;

    public TrustPresenter_Factory(MembersInjector<TrustPresenter> provider) {
        assert provider != null;
        // The assert above is checked only when assertions are enabled, so a null injector can
        // otherwise be stored.
        this.provider = provider;
    }

    @Override
    public TrustPresenter get() {
        return newInstance();
    }

    public TrustPresenter newInstance() {
        return MembersInjectors.injectMembers(provider, new TrustPresenter());
    }

    public static Factory<TrustPresenter> create(MembersInjector<TrustPresenter> provider) {
        return new TrustPresenter_Factory(provider);
    }
}
