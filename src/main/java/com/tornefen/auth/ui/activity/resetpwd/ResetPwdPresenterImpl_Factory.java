/*
 * Dagger factory for the presenter: each get() builds a new presenter and runs the members
 * injector on it, so the presenter has its model before it is returned.
 */
package com.tornefen.auth.ui.activity.resetpwd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResetPwdPresenterImpl_Factory implements Factory<ResetPwdPresenterImpl> {
    private final MembersInjector<ResetPwdPresenterImpl> resetPwdPresenterImplMembersInjector;

    public ResetPwdPresenterImpl_Factory(MembersInjector<ResetPwdPresenterImpl> membersInjector) {
        assert membersInjector != null;
        this.resetPwdPresenterImplMembersInjector = membersInjector;
    }

    public ResetPwdPresenterImpl get() {
        // Each call returns a fresh presenter; nothing is cached.
        return MembersInjectors.injectMembers(this.resetPwdPresenterImplMembersInjector, new ResetPwdPresenterImpl());
    }

    public static Factory<ResetPwdPresenterImpl> create(MembersInjector<ResetPwdPresenterImpl> membersInjector) {
        return new ResetPwdPresenterImpl_Factory(membersInjector);
    }
}
