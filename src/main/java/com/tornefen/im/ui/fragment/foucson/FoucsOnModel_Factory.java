/*
 * Dagger factory for FoucsOnModel: create returns one shared instance that builds a new model on
 * each get.
 */
package com.tornefen.im.ui.fragment.foucson;

import dagger.internal.Factory;

public final class FoucsOnModel_Factory implements Factory<FoucsOnModel> {
    private static final FoucsOnModel_Factory INSTANCE = new FoucsOnModel_Factory();

    @Override
    public FoucsOnModel get() {
        return new FoucsOnModel();
    }

    public static Factory<FoucsOnModel> create() {
        return INSTANCE;
    }
}
