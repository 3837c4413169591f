/*
 * Receives the filtered item list built by initNewLoan and hands it to the view. Before that, it
 * shows the customer name if one is known and appends the current loan type's items when
 * loanTypeId is set.
 */
package com.tornefen.client.ui.fragment.recommend;

import android.text.TextUtils;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.client.base.mvp.FragmentPresenter;

import java.util.List;

class VerifyItemsObserver extends FragmentPresenter<RecommendContract.RecommendView, RecommendModel>.FragmentRequestObserver<List<VerifyItemDTO>> {
    final RecommendPresenter presenter;

    VerifyItemsObserver(RecommendPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<VerifyItemDTO> dtos) {
        handleVerifyItems(dtos);
    }

    public void handleVerifyItems(List<VerifyItemDTO> models) {
        if (presenter.isViewAttached() && !TextUtils.isEmpty(presenter.customerName)) {
            presenter.getView().showCustomerName(presenter.customerName);
        }
        if (!TextUtils.isEmpty(presenter.loanTypeId)) {
            models.addAll(presenter.loanTypeItems.get(presenter.loanTypeId));
        }
        if (presenter.isViewAttached()) {
            // The type -1 placeholder is inserted at index 0 only when a view is attached, right
            // before the list is shown.
            models.add(0, presenter.createPlaceholderItem());
            presenter.getView().showVerifyItems(models);
        }
    }
}
