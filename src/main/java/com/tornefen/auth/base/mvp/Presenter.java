package com.tornefen.auth.base.mvp;

/**
 * mvp 框架中的presenter层
 * 所有presenter都需继承
 */

public interface Presenter<V extends MvpView> {

    /**
     * attach view to Presenter
     * @param view mvpView
     */
    void attachView(V view);

    /**
     * detach view
     */
    void detachView();
}
