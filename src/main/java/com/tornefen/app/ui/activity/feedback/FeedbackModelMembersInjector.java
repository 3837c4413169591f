/*
 * Fills the two injected fields of a FeedbackModel, application and userDao, each from its own
 * provider. The static inject methods can also be called alone to set a single field.
 */
package com.tornefen.app.ui.activity.feedback;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FeedbackModelMembersInjector implements MembersInjector<FeedbackModel> {
    private final Provider<CoreApplication> applicationProvider;

    private final Provider<UserDaoImpl> userDaoProvider;

    public FeedbackModelMembersInjector(Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        // Both asserts apply only when Java assertions are enabled.
        assert userDaoProvider != null;
        this.userDaoProvider = userDaoProvider;
    }

    public static MembersInjector<FeedbackModel> create(Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {
        return new FeedbackModelMembersInjector(applicationProvider, userDaoProvider);
    }

    @Override
    public void injectMembers(FeedbackModel instance) {
        // A null model throws NullPointerException; otherwise application is injected before
        // userDao, with one provider.get() call each per injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            injectApplication(instance, this.applicationProvider);
            injectUserDao(instance, this.userDaoProvider);
        }
    }

    public static void injectApplication(FeedbackModel instance, Provider<CoreApplication> applicationProvider) {
        // Writes the protected field directly, which works because this class shares the package
        // of FeedbackModel.
        instance.application = applicationProvider.get();
    }

    public static void injectUserDao(FeedbackModel instance, Provider<UserDaoImpl> userDaoProvider) {
        instance.userDao = userDaoProvider.get();
    }
}
