/*
 * Contract for binding a presenter to a view and releasing it; BasePresenter implements it with a
 * weak reference.
 */
package com.tornefen.client.base.mvp;

public interface Presenter<V extends BaseView> {

    void attachView(V view);

    void detachView();
}
