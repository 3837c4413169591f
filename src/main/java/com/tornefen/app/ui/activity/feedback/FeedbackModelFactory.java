/*
 * Creates FeedbackModel instances for injection. Each get() constructs a model and runs the
 * members injector on it, so its application and userDao fields are filled before use.
 */
package com.tornefen.app.ui.activity.feedback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedbackModelFactory implements Factory<FeedbackModel> {
    private final MembersInjector<FeedbackModel> membersInjector;

    public FeedbackModelFactory(MembersInjector<FeedbackModel> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public FeedbackModel get() {
        return MembersInjectors.injectMembers(this.membersInjector, new FeedbackModel());
    }

    public static Factory<FeedbackModel> create(MembersInjector<FeedbackModel> membersInjector) {
        return new FeedbackModelFactory(membersInjector);
    }
}
