/*
 * Loads the help entries for a given id and hands the list to the view on the main thread,
 * provided the view is still attached.
 */
package com.tornefen.app.ui.activity.helpdetails;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.dto.HotHelpDTO;
import com.tornefen.basic.query.HelpDetialsQuery;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class HelpDetailsPresenterImpl extends ActivityPresenter<HelpDetailsContract.HelpDetailsView, HelpDetailsModelImpl> implements HelpDetailsContract.HelpDetailsPresenter {

    @Inject
    public HelpDetailsPresenterImpl() {
    }

    /**
     * One query object serves every load; each call overwrites its helpId before sending.
     */
    private HelpDetialsQuery query = new HelpDetialsQuery();

    @Override
    public void loadHelpDetails(BigInteger helpId) {
        query.setHelpId(helpId);
        // The request runs on the IO scheduler, unwraps the list from the response, and switches
        // to the main thread before showData touches the adapter.
        model.queryHelpDetails(query).compose(applyIoSchedulerWithLifecycle()).map(CommonResponse::getData).compose(applyMainSchedulers()).subscribe(new ActivityRequestObserver<List<HotHelpDTO>>() {
            @Override
            public void onNext(List<HotHelpDTO> list) {
                if (isViewAttached()) {
                    getView().showData(list);
                }
            }
        });
    }
}
