/*
 * Injects a FeedbackActivity by passing its FeedbackPresenter provider to the shared
 * MvpActivityMembersInjector helper; create() only wraps the constructor.
 */
package com.tornefen.app.ui.activity.feedback;

import javax.inject.Provider;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

public final class FeedbackActivityMembersInjector implements MembersInjector<FeedbackActivity> {
    private final Provider<FeedbackPresenter> presenterProvider;

    public FeedbackActivityMembersInjector(Provider<FeedbackPresenter> presenterProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider is kept.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FeedbackActivity> create(Provider<FeedbackPresenter> presenterProvider) {
        return new FeedbackActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FeedbackActivity instance) {
        // A null activity throws NullPointerException before any injection takes place.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpActivityMembersInjector.injectActivityWithProvider(instance, this.presenterProvider);
        }
    }
}
