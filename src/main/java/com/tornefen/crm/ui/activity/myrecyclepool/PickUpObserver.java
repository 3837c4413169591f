/*
 * Receives the pick-up response and tells the view to reload its list; the returned string is not
 * used. Because it is an inner class of ActivityPresenter, its constructor must first call
 * presenter.super() to bind it to that presenter.
 */
package com.tornefen.crm.ui.activity.myrecyclepool;

import com.tornefen.crm.base.mvp.ActivityPresenter;

class PickUpObserver extends ActivityPresenter<MyRecyclePoolContract.View2, MyRecyclePoolModel>.ActivityRequestObserver<String> {
    final MyRecyclePoolPresenter presenter;

    PickUpObserver(MyRecyclePoolPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(String s) {
        handleResult(s);
    }

    public void handleResult(String data) {
        presenter.getView().pickUpSuccess();
    }
}
