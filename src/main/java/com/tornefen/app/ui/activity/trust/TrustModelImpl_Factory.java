/*
 * Builds TrustModelImpl instances. Each get creates a new model and applies the held members
 * injector to it, so injected fields such as userDao are set before the model is handed out.
 */
package com.tornefen.app.ui.activity.trust;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrustModelImpl_Factory implements Factory<TrustModelImpl> {
    /**
     * Holds a MembersInjector, which is applied to every new model.
     */
    private final MembersInjector<TrustModelImpl> provider;

    public TrustModelImpl_Factory(MembersInjector<TrustModelImpl> provider) {
        assert provider != null;
        // The assert runs only when assertions are enabled; otherwise a null is stored as it is.
        this.provider = provider;
    }

    @Override
    public TrustModelImpl get() {
        return newInstance();
    }

    public TrustModelImpl newInstance() {
        return MembersInjectors.injectMembers(provider, new TrustModelImpl());
    }

    public static Factory<TrustModelImpl> create(MembersInjector<TrustModelImpl> provider) {
        return new TrustModelImpl_Factory(provider);
    }
}
