/*
 * Dagger factory for ReturnMoneyModel. The model has no injected members, so get just constructs a
 * new one.
 */
package com.tornefen.shop.ui.activity.returnmoney;

import dagger.internal.Factory;

/**
 * ModelFactory
 */
public final class ReturnMoneyModel_Factory implements Factory<ReturnMoneyModel> {
    private static final ReturnMoneyModel_Factory INSTANCE = new ReturnMoneyModel_Factory();

    public ReturnMoneyModel_Factory() {
    }

    @Override
    public ReturnMoneyModel get() {
        return newInstance();
    }

    public ReturnMoneyModel newInstance() {
        return new ReturnMoneyModel();
    }

    public static Factory<ReturnMoneyModel> create() {
        // Always returns the same shared factory, but each get on it still builds a new model.
        return INSTANCE;
    }
}
