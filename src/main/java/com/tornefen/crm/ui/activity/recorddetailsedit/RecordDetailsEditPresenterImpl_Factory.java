/*
 * Builds RecordDetailsEditPresenterImpl instances for Dagger. Each get() constructs a new
 * presenter and runs the given members injector on it, so its model is set before it is returned.
 * create() is the static way to wrap an injector in a factory.
 */
package com.tornefen.crm.ui.activity.recorddetailsedit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecordDetailsEditPresenterImpl_Factory implements Factory<RecordDetailsEditPresenterImpl> {

    private final MembersInjector<RecordDetailsEditPresenterImpl> membersInjector;

    @Override
    public RecordDetailsEditPresenterImpl get() {
        return createInstance();
    }

    public RecordDetailsEditPresenterImpl_Factory(MembersInjector<RecordDetailsEditPresenterImpl> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public RecordDetailsEditPresenterImpl createInstance() {
        // A new presenter on every call; nothing is cached between calls.
        return MembersInjectors.injectMembers(membersInjector, new RecordDetailsEditPresenterImpl());
    }

    public static Factory<RecordDetailsEditPresenterImpl> create(MembersInjector<RecordDetailsEditPresenterImpl> membersInjector) {
        return new RecordDetailsEditPresenterImpl_Factory(membersInjector);
    }

}
