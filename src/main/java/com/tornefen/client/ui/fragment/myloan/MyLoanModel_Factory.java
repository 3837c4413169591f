/*
 * Shares one factory instance through create(), and each get() returns a fresh MyLoanModelImpl.
 */
package com.tornefen.client.ui.fragment.myloan;

import dagger.internal.Factory;

public final class MyLoanModel_Factory implements Factory<MyLoanModelImpl> {
    private static final MyLoanModel_Factory INSTANCE = new MyLoanModel_Factory();

    public static Factory<MyLoanModelImpl> create() {
        return INSTANCE;
    }

    public MyLoanModelImpl newModel() {
        return new MyLoanModelImpl();
    }

    @Override
    public MyLoanModelImpl get() {
        return newModel();
    }
}
