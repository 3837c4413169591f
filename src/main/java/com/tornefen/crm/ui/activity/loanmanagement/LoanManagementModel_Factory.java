/*
 * A Dagger factory with no dependencies, shared as the single INSTANCE. Each get returns a new
 * LoanManagementModel.
 */
package com.tornefen.crm.ui.activity.loanmanagement;

import dagger.internal.Factory;

public final class LoanManagementModel_Factory implements Factory<LoanManagementModel> {
    private static final LoanManagementModel_Factory INSTANCE = new LoanManagementModel_Factory();

    @Override
    public LoanManagementModel get() {
        return newInstance();
    }

    public LoanManagementModel newInstance() {
        return new LoanManagementModel();
    }

    public static Factory<LoanManagementModel> create() {
        return INSTANCE;
    }

}
