/*
 * Dagger factory for FoucsOnPresenter. Each get builds a new presenter with its no-argument
 * constructor and passes it through the members injector, so its injected fields are set before it
 * is returned. The constructor's null check is an assert.
 */
package com.tornefen.im.ui.fragment.foucson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FoucsOnPresenter_Factory implements Factory<FoucsOnPresenter> {
    private final MembersInjector<FoucsOnPresenter> membersInjector;

    public FoucsOnPresenter_Factory(MembersInjector<FoucsOnPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public FoucsOnPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new FoucsOnPresenter());
    }

    public static Factory<FoucsOnPresenter> create(MembersInjector<FoucsOnPresenter> membersInjector) {
        return new FoucsOnPresenter_Factory(membersInjector);
    }
}
