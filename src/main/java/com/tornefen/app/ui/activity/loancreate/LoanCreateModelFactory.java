/*
 * Dagger factory that builds each LoanCreateModel with its no-argument constructor and then fills
 * its injected fields through the stored MembersInjector, giving a new instance on every get call.
 */
package com.tornefen.app.ui.activity.loancreate;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanCreateModelFactory implements Factory<LoanCreateModel> {

    private final MembersInjector<LoanCreateModel> provider;

    public LoanCreateModelFactory(MembersInjector<LoanCreateModel> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public LoanCreateModel get() {
        return newInstance();
    }

    public static Factory<LoanCreateModel> create(MembersInjector<LoanCreateModel> provider) {
        return new LoanCreateModelFactory(provider);
    }

    public LoanCreateModel newInstance() {
        // A new model is created each time and its fields are injected before it is returned.
        return MembersInjectors.injectMembers(provider, new LoanCreateModel());
    }
}
