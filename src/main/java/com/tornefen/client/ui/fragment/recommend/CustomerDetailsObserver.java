/*
 * Handles the customer details response requested by loadOrderById. It copies the customer name
 * and every module's expand entries into the presenter's shared fields, then calls initNewLoan so
 * the form is built after that data is in place.
 */
package com.tornefen.client.ui.fragment.recommend;

import com.tornefen.basic.client.dto.CustomerDetailsDTO;
import com.tornefen.basic.crm.dto.CustomerModuleDTO;
import com.tornefen.client.base.mvp.FragmentPresenter;

import java.util.List;

/**
 * 客户详情Observer
 */
class CustomerDetailsObserver extends FragmentPresenter<RecommendContract.RecommendView, RecommendModel>.FragmentRequestObserver<CustomerDetailsDTO> {
    final RecommendPresenter presenter;

    CustomerDetailsObserver(RecommendPresenter recommendPresenter) {
        recommendPresenter.super();
        presenter = recommendPresenter;
    }

    @Override
    public void onNext(CustomerDetailsDTO dto) {
        handleCustomerDetails(dto);
    }

    @Override
    public void onComplete() {

    }

    public void handleCustomerDetails(CustomerDetailsDTO dto) {
        presenter.customerName = dto.getCustomer().getCustomerName();
        List<CustomerModuleDTO> modules = dto.getDetails();
        // Cleared first so that a repeated load replaces the previous modules' entries instead of
        // adding to them.
        presenter.expandItems.clear();
        for (CustomerModuleDTO customerModuleDTO : modules) {
            presenter.expandItems.addAll(customerModuleDTO.getExpand());
        }
        presenter.initNewLoan();
    }
}
