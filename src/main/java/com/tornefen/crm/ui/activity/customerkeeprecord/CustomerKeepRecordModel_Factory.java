/*
 * Supplies CustomerKeepRecordModelImpl instances: create always returns the same shared factory,
 * while each get call builds a new model through newInstance.
 */
package com.tornefen.crm.ui.activity.customerkeeprecord;

import dagger.internal.Factory;

public final class CustomerKeepRecordModel_Factory implements Factory {
    private static final CustomerKeepRecordModel_Factory INSTANCE = new CustomerKeepRecordModel_Factory();

    public CustomerKeepRecordModelImpl newInstance() {
        return new CustomerKeepRecordModelImpl();
    }

    /**
     * The raw Factory type lets the shared instance be returned as a typed Factory without a cast.
     */
    public static Factory<CustomerKeepRecordModelImpl> create() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
