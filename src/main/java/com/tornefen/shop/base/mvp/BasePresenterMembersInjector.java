/*
 * Members injector for any BasePresenter that fills only its public model field from a Provider.
 * create() returns it typed as a MembersInjector, and injectMembers casts its argument unchecked
 * before delegating to injectFields. injectModel does the same assignment without an injector
 * instance.
 */
package com.tornefen.shop.base.mvp;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BasePresenterMembersInjector<V extends MvpView, M extends MvpModel> implements MembersInjector {

    private final Provider<M> modelProvider;

    public BasePresenterMembersInjector(Provider<M> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }
    @Override
    public void injectMembers(Object instance) {
        injectFields((BasePresenter<V, M>)instance);
    }
    public static <V extends MvpView, M extends MvpModel> MembersInjector<BasePresenter<V, M>> create(Provider<M> modelProvider) {
        return new BasePresenterMembersInjector<V, M>(modelProvider);
    }
    public void injectFields(BasePresenter<V, M> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.model = modelProvider.get();
    }
    
    /**
     * Unlike injectFields, there is no null check, so a null instance fails with a plain
     * NullPointerException on the assignment.
     */
    public static <V extends MvpView, M extends MvpModel> void injectModel(BasePresenter<V, M> instance, Provider<M> model) {
        instance.model = model.get();
    }
}
