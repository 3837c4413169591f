package com.tornefen.app.base.mvp;

/**
 * Every presenter in the app must either implement this interface or extend BasePresenter
 * indicating the MvpView type that wants to be attached with.
 */
public interface Presenter<V extends MvpView> {

    /**
     * Set or attach the view to this presenter
     */
    void attachView(V mvpView);

    /**
     * Detach the view from this presenter.
     */
    void detachView();
}
