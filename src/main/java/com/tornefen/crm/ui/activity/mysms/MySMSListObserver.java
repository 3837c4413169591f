/*
 * Receives each page of SMS rows for MySMSPresenter, passes it to the view, moves the presenter's
 * paging cursor and picks the footer state.
 */
package com.tornefen.crm.ui.activity.mysms;

import com.tornefen.basic.crm.dto.MySMSListDTO;
import com.tornefen.crm.base.mvp.ActivityPresenter;

import java.util.List;

class MySMSListObserver  extends ActivityPresenter<MySMSContract.View2, MySMSModel>.ActivityRequestObserver<List<MySMSListDTO>> {
    final MySMSPresenter presenter;

    MySMSListObserver(MySMSPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.isViewAttached())
            presenter.getView().setHaveMoreView();
    }

    @Override
    public void onNext(List<MySMSListDTO> data) {
        if (presenter.isViewAttached()) {
            presenter.getView().showListData(data);
        }
        // The last row number is the cursor for the next page
        if(!data.isEmpty()) {
            presenter.query.setMinId(data.get(data.size() - 1).getRownum());
        }
        // A full page means more may follow, and a short page ends paging. With pageSize 20, a
        // page of 20 rows sets the waiting footer, and 7 rows or none set the end footer.
        if (data.size() == presenter.pageSize) {
            presenter.getView().setWaitMoreView();
        } else {
            presenter.getView().setNoMoreView();
        }
    }

    @Override
    public void onError(Throwable e) {
        // After the base handling, the footer shows the end of the list, so scrolling stops asking
        // for pages.
        super.onError(e);
        if (presenter.isViewAttached())
            presenter.getView().setNoMoreView();
    }
}
