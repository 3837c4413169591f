/*
 * Sets TrustModelImpl's userDao field from a UserDaoImpl provider. injectMembers first rejects a
 * null model with a NullPointerException, while injectUserDao does the same assignment without
 * that check. The provider is asked again on each call, so whether models share a DAO depends on
 * what the provider returns.
 */
package com.tornefen.app.ui.activity.trust;

import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrustModelImpl_MembersInjector implements MembersInjector<TrustModelImpl> {
    private final Provider<UserDaoImpl> provider;

    public TrustModelImpl_MembersInjector(Provider<UserDaoImpl> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<TrustModelImpl> create(Provider<UserDaoImpl> provider) {
        return new TrustModelImpl_MembersInjector(provider);
    }

    @Override
    public void injectMembers(TrustModelImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This direct field write works because userDao is protected and this class is in the same
        // package.
        instance.userDao = provider.get();
    }

    public static void injectUserDao(TrustModelImpl instance, Provider<UserDaoImpl> userDaoProvider) {
        instance.userDao = userDaoProvider.get();
    }
}
