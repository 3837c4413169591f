/*
 * Loads the help list for a given type and hands it to the attached view. One HelpQuery is reused
 * across calls; each loadHelps overwrites its type before the request is built.
 */
package com.tornefen.client.ui.activity.help;

import com.tornefen.basic.client.dto.HelpDTO;
import com.tornefen.basic.client.query.HelpQuery;
import com.tornefen.client.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class HelpPresenter extends ActivityPresenter<HelpContract.View, HelpModel> implements HelpContract.Presenter {

    private HelpQuery query;

    @Inject
    public HelpPresenter() {
        query = new HelpQuery();
    }

    @Override
    public void loadHelps(BigInteger helpType) {
        query.setHelpType(helpType);
        // ioTransformer is applied before map and mainThreadTransformer after it, so the data list
        // is unwrapped before the final transformer is applied. A null data list fails the stream
        // in map, as RxJava 2 rejects null values, and never reaches showData.
        model.queryHelps(query).compose(ioTransformer())
                .map(CommonResponse::getData)
                .compose(mainThreadTransformer())
                .subscribe(new ActivityRequestObserver<List<HelpDTO>>() {
                    @Override
                    public void onNext(List<HelpDTO> response) {
                        // A result that arrives after the view detaches is dropped.
                        if (isViewAttached()) {
                            getView().showData(response);
                        }
                    }
                });
    }

}
