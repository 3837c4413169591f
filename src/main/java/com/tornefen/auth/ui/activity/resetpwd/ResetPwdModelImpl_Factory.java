/*
 * Dagger factory for the model: each get() builds a new instance and runs the members injector on
 * it, so the application field is set before the model is returned.
 */
package com.tornefen.auth.ui.activity.resetpwd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResetPwdModelImpl_Factory implements Factory<ResetPwdModelImpl> {
    private final MembersInjector<ResetPwdModelImpl> resetPwdModelImplMembersInjector;

    public ResetPwdModelImpl_Factory(MembersInjector<ResetPwdModelImpl> membersInjector) {
        assert membersInjector != null;
        this.resetPwdModelImplMembersInjector = membersInjector;
    }

    public ResetPwdModelImpl get() {
        // Each call returns a fresh model; nothing is cached.
        return MembersInjectors.injectMembers(this.resetPwdModelImplMembersInjector, new ResetPwdModelImpl());
    }

    public static Factory<ResetPwdModelImpl> create(MembersInjector<ResetPwdModelImpl> membersInjector) {
        return new ResetPwdModelImpl_Factory(membersInjector);
    }
}
