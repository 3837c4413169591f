/*
 * A contract for presenters that take a view in attachView and let it go in detachView.
 */
package com.tornefen.zxing.base.mvp;

public interface MvpPresenter<V extends MvpView> {

  void attachView(V mvpView);

  void detachView();
}
