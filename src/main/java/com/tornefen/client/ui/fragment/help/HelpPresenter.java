/*
 * Loads help entries for a type and passes them to the view. The request runs on the I/O
 * scheduler, its data is unwrapped, and the result goes to the view on the main thread only if a
 * view is still attached.
 */
package com.tornefen.client.ui.fragment.help;

import com.tornefen.basic.client.dto.HelpDTO;
import com.tornefen.basic.client.query.HelpQuery;
import com.tornefen.client.base.mvp.FragmentPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class HelpPresenter extends FragmentPresenter<HelpContract.HelpView, HelpModelImpl> implements HelpContract.HelpTypeListener {

    /**
     * One query object is reused; each load overwrites its help type before sending.
     */
    private HelpQuery query=new HelpQuery();

    @Inject
    public HelpPresenter() {
    }

    @Override
    public void loadHelpList(BigInteger helpType) {
        query.setHelpType(helpType);
        // The request runs through ioTransformer, the response is reduced to its data list, and
        // the result is moved to the main thread before reaching the observer.
        model.fetchHelpList(query)
                .compose(this.<CommonResponse<List<HelpDTO>>>ioTransformer())
                .map(CommonResponse::getData)
                .compose(mainThreadTransformer())
                .subscribe(new FragmentRequestObserver<List<HelpDTO>>() {
                    @Override
                    public void onNext(List<HelpDTO> helpDTOList) {
                        // Skips delivery when the view has detached, for example after the
                        // fragment was left while the request was in flight.
                        if(isViewAttached()){
                            getView().showHelpList(helpDTOList);
                        }
                    }
                });
    }
}
