/*
 * Dagger factory for LoanDetailsModel: create always returns one shared stateless factory, and
 * each get call builds a new model.
 */
package com.tornefen.client.ui.activity.loandetails;

import dagger.internal.Factory;

public final class LoanDetailsModel_Factory implements Factory<LoanDetailsModel> {
    private static final LoanDetailsModel_Factory INSTANCE = new LoanDetailsModel_Factory();

    @Override
    public LoanDetailsModel get() {
        return newInstance();
    }

    public LoanDetailsModel newInstance() {
        return new LoanDetailsModel();
    }

    public static Factory<LoanDetailsModel> create() {
        return INSTANCE;
    }
}
