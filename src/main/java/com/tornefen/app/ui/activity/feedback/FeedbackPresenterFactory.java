/*
 * Creates FeedbackPresenter instances for injection. Each get() constructs a presenter and runs
 * the members injector on it, so its model and application are set before the presenter is
 * returned.
 */
package com.tornefen.app.ui.activity.feedback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
    private final MembersInjector<FeedbackPresenter> membersInjector;

    public FeedbackPresenterFactory(MembersInjector<FeedbackPresenter> membersInjector) {
        // Checked only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public FeedbackPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new FeedbackPresenter());
    }

    public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> membersInjector) {
        return new FeedbackPresenterFactory(membersInjector);
    }
}
