/*
 * Receives the customer-details response for LoanDetailsPresenter. It stores the customer's name
 * and replaces the presenter's detailItems with the response details. It then calls createLoan,
 * which rebuilds the form and prefills remarks from those details.
 */
package com.tornefen.crm.ui.fragment.loandetails;

import com.tornefen.basic.crm.dto.CustomerDetailsDTO;
import com.tornefen.crm.base.mvp.FragmentPresenter;

class CustomerDetailsObserver extends FragmentPresenter<LoanDetailsContract.View2, LoanDetailsModel>.FragmentRequestObserver<CustomerDetailsDTO> {

    final LoanDetailsPresenter presenter;

    CustomerDetailsObserver(LoanDetailsPresenter presenter) {
        // Binds this inner FragmentRequestObserver to the given presenter as its enclosing
        // instance, so the observer runs under that presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(CustomerDetailsDTO value) {
        handleCustomerDetails(value);
    }

    // Loads customer details to prefill some fields
    public void handleCustomerDetails(CustomerDetailsDTO value) {
        presenter.customerName = value.getCustomer().getCustomerName();
        presenter.detailItems.clear();
        presenter.detailItems.addAll(value.getDetails());
        presenter.createLoan();
    }

    @Override
    public void onComplete() {}
}
