/*
 * Contract that binds a presenter to one view between attachView and detachView.
 */
package com.tornefen.shop.base.mvp;

public interface MvpPresenter<V extends MvpView> {

    void attachView(V view);

    void detachView();
    
    
}
