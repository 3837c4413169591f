/*
 * Handles the share action by fetching share data through the model, turning it into an
 * OnShareEvent and posting that on RxBus's default bus. The request runs through ioTransformer, is
 * unwrapped to its data and is moved onto the main thread by mainThreadTransformer before the
 * observer builds the event.
 */
package com.tornefen.client.ui.activity.cashloan;

import com.tornefen.basic.dto.PromoteShareDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.client.base.mvp.ActivityPresenter;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.component.RxBus;
import com.tornefen.http.CommonResponse;

import javax.inject.Inject;

public class CashLoanPresenter extends ActivityPresenter<CashLoanContract.View2, CashLoanModel> implements CashLoanContract.Presenter{


    @Inject
    public CashLoanPresenter() {
    }

    @Override
    public void share() {
        // If getData returns null, map signals a NullPointerException, so the error path runs and
        // onNext does not.
        model.fetchShareInfo().compose(ioTransformer()).map(CommonResponse::getData)
                .compose(mainThreadTransformer())
                .subscribe(new EmptyDefaultObserver(){
                    @Override
                    public void onNext(Object o) {
                        // The observer is untyped, so the value is cast back to PromoteShareDTO.
                        postShareEvent((PromoteShareDTO)o);
                    }

                    // The four display fields are copied first, and then fillShareEvent adds the
                    // cached device and token values and the base URL before the event is posted.
                    public void postShareEvent(PromoteShareDTO promoteShareDTO){
                        OnShareEvent event = new OnShareEvent();
                        event.setTitle(promoteShareDTO.getTitle());
                        event.setSubTitle(promoteShareDTO.getContent());
                        event.setShareUrl(promoteShareDTO.getShareUrl());
                        event.setShareImgUrl(promoteShareDTO.getShareImgUrl());
                        OnShareEvent event1 = model.fillShareEvent(event);
                        RxBus.getDefault().post(event1);
                    }
                });
    }
}
