/*
 * Attach and detach contract for presenters; BasePresenter implements it with a weak reference.
 */
package com.tornefen.crm.base.mvp;

public interface Presenter<V extends BaseView> {
    void attachView(V view);

    void detachView();
}
