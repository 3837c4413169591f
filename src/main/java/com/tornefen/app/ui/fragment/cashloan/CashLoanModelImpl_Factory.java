/*
 * Dagger factory that returns a new CashLoanModelImpl on every get, through one shared factory
 * instance returned by create.
 */
package com.tornefen.app.ui.fragment.cashloan;

import dagger.internal.Factory;

public final class CashLoanModelImpl_Factory implements Factory<CashLoanModelImpl> {

    private static final CashLoanModelImpl_Factory INSTANCE = new CashLoanModelImpl_Factory();

    @Override
    public CashLoanModelImpl get() {
        return newModel();
    }

    public CashLoanModelImpl newModel() {
        return new CashLoanModelImpl();
    }

    public static Factory<CashLoanModelImpl> create() {
        return INSTANCE;
    }

}
