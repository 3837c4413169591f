/*
 * Receives the finished item list from createLoan and passes it to the view. First it sets the
 * customer name when an earlier details load stored one.
 */
package com.tornefen.crm.ui.fragment.loandetails;

import android.text.TextUtils;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.crm.base.mvp.FragmentPresenter;

import java.util.List;

class VerifyItemsObserver extends FragmentPresenter<LoanDetailsContract.View2, LoanDetailsModel>.FragmentRequestObserver<List<VerifyItemDTO>> {

    final LoanDetailsPresenter presenter;

    VerifyItemsObserver(LoanDetailsPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<VerifyItemDTO> value) {
        showVerifyItems(value);
    }

    public void showVerifyItems(List<VerifyItemDTO> itemDTOS) {
        // customerName starts as "", so when no details load stored a name, the view's name is
        // left unchanged.
        if (!TextUtils.isEmpty(presenter.customerName)) {
            presenter.getView().setCustomerName(presenter.customerName);
        }
        presenter.getView().showVerifyItems(itemDTOS);
    }
}
