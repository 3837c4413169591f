/*
 * Sets the model on an OrderManagerPresenter through the shared base-presenter injector, taking it
 * from the given provider.
 */
package com.tornefen.shop.ui.activity.ordermanager;

import com.tornefen.shop.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManagerPresenter_MembersInjector implements MembersInjector<OrderManagerPresenter> {

    private final Provider<OrderManagerModel> modelProvider;

    public OrderManagerPresenter_MembersInjector(Provider<OrderManagerModel> modelProvider) {
        // Checked only when Java assertions are enabled; a null provider is otherwise stored.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<OrderManagerPresenter> create(Provider<OrderManagerModel> modelProvider) {
        return new OrderManagerPresenter_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(OrderManagerPresenter instance) {
        // A null presenter is rejected with a NullPointerException before the model is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterMembersInjector.injectModel(instance, modelProvider);
    }
}
