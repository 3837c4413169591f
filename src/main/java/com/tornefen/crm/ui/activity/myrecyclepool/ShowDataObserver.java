/*
 * Delivers a loaded page to the view's showData, but only while the presenter still has a view
 * attached; a page that arrives after the view detaches is dropped. Like PickUpObserver, it is an
 * inner class of ActivityPresenter, bound with presenter.super().
 */
package com.tornefen.crm.ui.activity.myrecyclepool;

import com.tornefen.basic.crm.dto.RecyclePoolListDTO;
import com.tornefen.crm.base.mvp.ActivityPresenter;

import java.util.List;

class ShowDataObserver extends ActivityPresenter<MyRecyclePoolContract.View2, MyRecyclePoolModel>.ActivityRequestObserver<List<RecyclePoolListDTO>> {
    final MyRecyclePoolPresenter presenter;

    ShowDataObserver(MyRecyclePoolPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<RecyclePoolListDTO> recyclePoolListDTOPageBean) {
        handleResult(recyclePoolListDTOPageBean);
    }

    public void handleResult(List<RecyclePoolListDTO> data) {
        if (presenter.isViewAttached()) {
            presenter.getView().showData(data);
        }
    }
}
