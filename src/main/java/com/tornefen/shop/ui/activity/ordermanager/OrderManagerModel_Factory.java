/*
 * Supplies OrderManagerModel for injection: create returns one shared factory, while get builds a
 * new model on every call.
 */
package com.tornefen.shop.ui.activity.ordermanager;

import dagger.internal.Factory;

public final class OrderManagerModel_Factory implements Factory<OrderManagerModel> {

    private static final OrderManagerModel_Factory INSTANCE = new OrderManagerModel_Factory();

    @Override
    public OrderManagerModel get() {
        return newInstance();
    }

    public OrderManagerModel newInstance() {
        return new OrderManagerModel();
    }

    public static Factory<OrderManagerModel> create() {
        return INSTANCE;
    }
}
