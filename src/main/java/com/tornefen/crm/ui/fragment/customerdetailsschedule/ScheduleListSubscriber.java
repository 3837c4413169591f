/*
 * Handles one page of schedule entries for SchedulePresenter. onStart puts the footer into its
 * loading state. onNext passes the list to handleResult, which sets the footer from the page size
 * and then replaces the view's rows.
 */
package com.tornefen.crm.ui.fragment.customerdetailsschedule;

import com.tornefen.basic.crm.dto.ScheduleDetailsDTO;
import com.tornefen.crm.base.mvp.FragmentPresenter;

import java.util.List;

class ScheduleListSubscriber extends FragmentPresenter<CustomerDetailsScheduleContract.View2,ScheduleModel>.FragmentRequestObserver<List<ScheduleDetailsDTO>> {
    //region field
    final SchedulePresenter presenter;
    //endregion

    ScheduleListSubscriber(SchedulePresenter presenter) {
        // presenter.super() makes the given presenter the enclosing instance of this inner-class
        // observer.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<ScheduleDetailsDTO> result) {
        handleResult(result);
    }

    @Override
    public void onStart() {
        presenter.getView().showLoadingMore();
    }

    public void handleResult(List<ScheduleDetailsDTO> result) {
        if (!result.isEmpty()){
        }
        // The page must match pageSize exactly. With 20, a 20-entry page shows the load-more
        // button, and 5 entries or none show the no-more text.
        if (result.size() ==presenter.pageSize){
            presenter.getView().showLoadMoreButton();
        }else {
            presenter.getView().showNoMore();
        }
        presenter.getView().showRecords(result);
    }

}
