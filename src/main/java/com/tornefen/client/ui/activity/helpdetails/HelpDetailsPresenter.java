/*
 * Loads the detail entries for one help id and passes them to the view. One HelpDetailQuery is
 * reused across calls; each loadHelpDetails overwrites its id before the request is built.
 */
package com.tornefen.client.ui.activity.helpdetails;

import com.tornefen.basic.client.dto.HelpDetailsDTO;
import com.tornefen.basic.client.query.HelpDetailQuery;
import com.tornefen.client.base.mvp.ActivityPresenter;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class HelpDetailsPresenter extends ActivityPresenter<HelpDetailsContract.View, HelpDetailsModel> implements HelpDetailsContract.Presenter {

    private HelpDetailQuery query;

    @Inject
    public HelpDetailsPresenter() {
        query = new HelpDetailQuery();
    }

    @Override
    public void loadHelpDetails(BigInteger helpId) {
        query.setHelpId(helpId);
        // ioTransformer is applied before map and mainThreadTransformer after it, so the data list
        // is unwrapped before the final transformer is applied. A null data list fails the stream
        // in map, as RxJava 2 rejects null values, and never reaches showData.
        model.queryHelpDetails(query).compose(ioTransformer())
                .map(CommonResponse::getData)
                .compose(mainThreadTransformer())
                .subscribe(new EmptyDefaultObserver<List<HelpDetailsDTO>>() {
                    @Override
                    public void onNext(List<HelpDetailsDTO> data) {
                        // Only onNext is overridden here; other events go to EmptyDefaultObserver.
                        getView().showData(data);
                    }
                });
    }

}
