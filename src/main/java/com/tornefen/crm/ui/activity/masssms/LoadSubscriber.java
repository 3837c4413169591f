/*
 * Receives one page of templates for MassSmsPresenter, passes it to the view, moves the query
 * cursor past it and picks the footer state. The loading footer shows on start and the no-more
 * footer on error.
 */
package com.tornefen.crm.ui.activity.masssms;

import com.tornefen.basic.crm.dto.MassSmsListDTO;
import com.tornefen.crm.base.mvp.ActivityPresenter;

import java.util.List;

class LoadSubscriber extends ActivityPresenter<MassSmsContract.View2,MassSmsRepository>.ActivityRequestObserver<List<MassSmsListDTO>> {

    final MassSmsPresenter presenter;

     LoadSubscriber(MassSmsPresenter presenter) {
        // Qualified super call: the inner observer class needs the presenter as its enclosing
        // instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<MassSmsListDTO> data) {
        handleList(data);
    }

    @Override
    public void onStart() {
        if (presenter.isViewAttached()) {
            presenter.getView().setHaveMoreView();
        }
    }

    public void handleList(final List<MassSmsListDTO> list) {
        if (presenter.isViewAttached()) {
            presenter.getView().showList(list);
        }
        if (!list.isEmpty()) {
            // The last row's rownum becomes minId, so the next loadMore continues after it.
            presenter.query.setMinId(list.get(list.size() - 1).getRownum());
        }
        // With pageSize 20, a 20-row page may have a successor (wait-more); a 7-row page ends the
        // list.
        if (list.size() == presenter.pageSize) {
            presenter.getView().setWaitMoreView();
        } else {
            presenter.getView().setNoMoreView();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.isViewAttached()) {
            presenter.getView().setNoMoreView();
        }
    }
}
