/*
 * Receives the loan-details module list for LoanDetailsPresenter and replaces detailItems with
 * every module's expand entries, in module order. It then calls createLoan, which reads
 * detailItems together with the loanTypeId that loadLoanDetails set earlier.
 */
package com.tornefen.crm.ui.fragment.loandetails;

import com.tornefen.basic.crm.dto.CustomerModuleDTO;
import com.tornefen.crm.base.mvp.FragmentPresenter;

import java.util.List;

class ExpandListObserver extends FragmentPresenter<LoanDetailsContract.View2, LoanDetailsModel>.FragmentRequestObserver<List<CustomerModuleDTO>> {

    final LoanDetailsPresenter presenter;

    ExpandListObserver(LoanDetailsPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<CustomerModuleDTO> value) {
        handleExpandList(value);
    }

    /**
     * Collects the loan's expanded fields and rebuilds the form items.
     */
    public void handleExpandList(List<CustomerModuleDTO> expandList) {
        // Clearing first means an empty module list leaves detailItems empty, so createLoan then
        // prefills nothing.
        presenter.detailItems.clear();
        for (CustomerModuleDTO moduleDTO : expandList) {
            presenter.detailItems.addAll(moduleDTO.getExpand());
        }
        presenter.createLoan();
    }

    @Override
    public void onComplete() {}
}
