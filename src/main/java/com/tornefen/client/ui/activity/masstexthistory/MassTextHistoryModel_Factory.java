/*
 * Dagger factory for MassTextHistoryModel: create always returns one shared stateless factory, and
 * each get call builds a new model.
 */
package com.tornefen.client.ui.activity.masstexthistory;

import dagger.internal.Factory;

public final class MassTextHistoryModel_Factory implements Factory<MassTextHistoryModel> {
    private static final MassTextHistoryModel_Factory INSTANCE = new MassTextHistoryModel_Factory();

    @Override
    public MassTextHistoryModel get() {
        return newInstance();
    }

    public MassTextHistoryModel newInstance() {
        return new MassTextHistoryModel();
    }

    public static Factory<MassTextHistoryModel> create() {
        return INSTANCE;
    }
}
