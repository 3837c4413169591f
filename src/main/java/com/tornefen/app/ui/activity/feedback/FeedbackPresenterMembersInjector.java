/*
 * Injects a FeedbackPresenter with two things: its model, through the shared
 * BasePresenterMembersInjector.injectModel helper, and the application context it uses to read the
 * length-limit resource.
 */
package com.tornefen.app.ui.activity.feedback;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;
import com.tornefen.core.CoreApplication;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FeedbackPresenterMembersInjector implements MembersInjector<FeedbackPresenter> {
    private final Provider<FeedbackModel> modelProvider;

    private final Provider<CoreApplication> applicationProvider;

    public FeedbackPresenterMembersInjector(Provider<FeedbackModel> modelProvider, Provider<CoreApplication> applicationProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        // These null checks run only with Java assertions enabled.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<FeedbackPresenter> create(Provider<FeedbackModel> modelProvider, Provider<CoreApplication> applicationProvider) {
        return new FeedbackPresenterMembersInjector(modelProvider, applicationProvider);
    }

    @Override
    public void injectMembers(FeedbackPresenter instance) {
        // A null presenter throws NullPointerException; otherwise the model is injected before the
        // application field.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenterMembersInjector.injectModel(instance, this.modelProvider);
            injectApplication(instance, this.applicationProvider);
        }
    }

    public static void injectApplication(FeedbackPresenter instance, Provider<CoreApplication> applicationProvider) {
        // Sets the protected field directly, which is possible because this class is in the
        // presenter's package. A new provider.get() call is made on each injection.
        instance.application = applicationProvider.get();
    }
}
