/*
 * Handles the result of a delete request for OrderManagerPresenter: an attached view is told the
 * delete succeeded, and an API error shows a short failure toast.
 */
package com.tornefen.shop.ui.activity.ordermanager;

import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.ex.ApiException;
import com.tornefen.shop.base.mvp.ActivityBasePresenter;

class DeleteOrderObserver extends ActivityBasePresenter<OrderManagerContract.View2, OrderManagerModel>.ActivityErrorObserver<CommonResponse> {

    final OrderManagerPresenter presenter;

    DeleteOrderObserver(final OrderManagerPresenter presenter) {
        // The base observer is an inner class of ActivityBasePresenter, so the presenter must be
        // bound as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onNext(CommonResponse response) {
        // Success is passed on only while a view is attached, so a response arriving after
        // detachment is dropped.
        if (presenter.isViewAttached()) {
            presenter.getView().deleteSuccessful();
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onApiError(final ApiException apiException) {
        ToastUtils.showShort("删除失败");
    }
}
