/*
 * Builds a new OrderManagerPresenter on each get call and runs the members injector on it before
 * returning, so the presenter has its model.
 */
package com.tornefen.shop.ui.activity.ordermanager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderManagerPresenter_Factory implements Factory<OrderManagerPresenter> {
    private final MembersInjector<OrderManagerPresenter> membersInjector;

    public OrderManagerPresenter_Factory(MembersInjector<OrderManagerPresenter> membersInjector) {
        // Checked only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public OrderManagerPresenter get() {
        return createPresenter();
    }

    public OrderManagerPresenter createPresenter() {
        return MembersInjectors.injectMembers(membersInjector, new OrderManagerPresenter());
    }

    /**
     * Unlike the model factory, create makes a new factory on each call.
     */
    public static Factory<OrderManagerPresenter> create(MembersInjector<OrderManagerPresenter> membersInjector) {
        return new OrderManagerPresenter_Factory(membersInjector);
    }
}
