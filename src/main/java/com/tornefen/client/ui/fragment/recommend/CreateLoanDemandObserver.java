/*
 * Receives the string result of the create request that RecommendPresenter.submitToServer sends
 * when params has no loan demand id, and passes it to the view's add-success screen if a view is
 * attached.
 */
package com.tornefen.client.ui.fragment.recommend;

import com.tornefen.client.base.mvp.FragmentPresenter;

/**
 * 创建贷款需求Observer
 */
class CreateLoanDemandObserver extends FragmentPresenter<RecommendContract.RecommendView, RecommendModel>.FragmentRequestObserver<String> {
    final RecommendPresenter presenter;

    CreateLoanDemandObserver(RecommendPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(String loanDemandId) {
        handleCreateResult(loanDemandId);
    }

    public void handleCreateResult(String loanDemandId) {
        if (presenter.isViewAttached()) {
            presenter.getView().showAddSuccess(loanDemandId);
        }
    }
}
