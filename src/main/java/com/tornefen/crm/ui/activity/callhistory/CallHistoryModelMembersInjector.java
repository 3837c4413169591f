/*
 * Sets the application field of a CallHistoryModel from a provider. The injector instance rejects
 * a null model, while the static injectApplication writes the field without that check.
 */
package com.tornefen.crm.ui.activity.callhistory;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallHistoryModelMembersInjector implements MembersInjector<CallHistoryModel> {
    private final Provider<CoreApplication> applicationProvider;

    public CallHistoryModelMembersInjector(Provider<CoreApplication> applicationProvider) {
        // Guarded only when assertions are enabled; a null provider otherwise fails at the first
        // injection.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<CallHistoryModel> create(Provider<CoreApplication> applicationProvider) {
        return new CallHistoryModelMembersInjector(applicationProvider);
    }

    @Override
    public void injectMembers(CallHistoryModel instance) {
        inject(instance);
    }

    public void inject(CallHistoryModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked again on each injection; whether it returns the same
            // application depends on its binding.
            instance.application = applicationProvider.get();
        }
    }

    public static void injectApplication(CallHistoryModel instance, Provider<CoreApplication> applicationProvider) {
        instance.application = applicationProvider.get();
    }
}
