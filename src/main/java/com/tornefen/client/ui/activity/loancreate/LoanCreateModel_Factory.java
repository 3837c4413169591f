/*
 * Dagger factory for LoanCreateModel: create always returns one shared stateless factory, and each
 * get call builds a new model.
 */
package com.tornefen.client.ui.activity.loancreate;

import dagger.internal.Factory;

public final class LoanCreateModel_Factory implements Factory<LoanCreateModel> {
    private static final LoanCreateModel_Factory INSTANCE = new LoanCreateModel_Factory();

    @Override
    public LoanCreateModel get() {
        return newInstance();
    }

    public LoanCreateModel newInstance() {
        return new LoanCreateModel();
    }

    public static Factory<LoanCreateModel> create() {
        return INSTANCE;
    }
}
