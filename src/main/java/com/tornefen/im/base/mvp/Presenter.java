/*
 * Minimal presenter contract: bind a view with attachView and release it with detachView.
 */
package com.tornefen.im.base.mvp;

public interface Presenter<V extends BaseView> {
    void attachView(V view);

    void detachView();
}
