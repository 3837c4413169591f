/*
 * Receives the result of the edit request that submitToServer sends when a loan demand id is
 * present. The returned string is ignored, and only the view's submit-success callback runs, when
 * a view is attached.
 */
package com.tornefen.client.ui.fragment.recommend;

import com.tornefen.client.base.mvp.FragmentPresenter;

/**
 * 客户编辑Observer
 */
class UpdateLoanDemandObserver extends FragmentPresenter<RecommendContract.RecommendView, RecommendModel>.FragmentRequestObserver<String> {
    final RecommendPresenter presenter;

    UpdateLoanDemandObserver(RecommendPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(String loanDemandId) {
        handleUpdateResult(loanDemandId);
    }

    public void handleUpdateResult(String loanDemandId) {
        if (presenter.isViewAttached()) {
            presenter.getView().onSubmitSuccess();
        }
    }
}
