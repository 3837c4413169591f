/*
 * Handles one page of records for RecordPresenter. onNext passes the list to handleResult, which
 * sets the footer from the page size and then replaces the view's rows.
 */
package com.tornefen.crm.ui.fragment.customerdetailsrecord;

import com.tornefen.basic.crm.dto.RecordListDTO;
import com.tornefen.crm.base.mvp.FragmentPresenter;

import java.util.List;

class RecordListSubscriber extends FragmentPresenter<CustomerDetailsRecordContract.View2,RecordModel>.FragmentRequestObserver<List<RecordListDTO>> {
    //region field
    final RecordPresenter presenter;
    //endregion

    RecordListSubscriber(final RecordPresenter presenter){
        // presenter.super() makes the given presenter the enclosing instance of this inner-class
        // observer.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<RecordListDTO> result) {
        handleResult(result);
    }

    public void handleResult(List<RecordListDTO> result) {
        if (!result.isEmpty()){
        }
        // The page must match pageSize exactly. With 20, a 20-row page shows the load-more button,
        // and a 7-row or empty page shows the no-more text.
        if (result.size() ==presenter.pageSize){
            presenter.getView().showLoadMoreButton();
        }else {
            presenter.getView().showNoMore();
        }
        presenter.getView().showRecords(result);
    }

}
