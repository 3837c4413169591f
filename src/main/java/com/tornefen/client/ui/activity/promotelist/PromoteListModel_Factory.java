/*
 * Dagger factory for the model. create() always returns one shared instance, and each get() builds
 * a fresh model through newInstance.
 */
package com.tornefen.client.ui.activity.promotelist;

import dagger.internal.Factory;

/**
 * Creates a new {@link PromoteListModel} every time {@link #get} is invoked.
 */
public final class PromoteListModel_Factory implements Factory<PromoteListModel> {
    /**
     * The factory holds no state, so one instance can serve every caller.
     */
    private static final PromoteListModel_Factory INSTANCE = new PromoteListModel_Factory();

    @Override
    public PromoteListModel get() {
        return newInstance();
    }

    public PromoteListModel newInstance() {
        return new PromoteListModel();
    }

    public static Factory<PromoteListModel> create() {
        return INSTANCE;
    }
}
