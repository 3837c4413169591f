/*
 * Supplies CashLoanModel instances through one shared factory object.
 */
package com.tornefen.client.ui.activity.cashloan;

import dagger.internal.Factory;

public final class CashLoanModelFactory implements Factory<CashLoanModel> {
    /**
     * The factory has no state, so every create call returns this single instance.
     */
    private static final CashLoanModelFactory INSTANCE = new CashLoanModelFactory();

    @Override
    public CashLoanModel get() {
        // A new model is built on each get, with nothing cached.
        return new CashLoanModel();
    }

    public static Factory<CashLoanModel> create() {
        return INSTANCE;
    }
}
