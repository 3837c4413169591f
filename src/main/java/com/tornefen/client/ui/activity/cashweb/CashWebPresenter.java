/*
 * Loads the cash-loan record and turns its share fields into an OnShareEvent. loadCashLoan runs
 * the model fetch through ioTransformer, unwraps getData, switches with mainThreadTransformer and
 * fills shareEvent in onNext. getShareEvent returns that same object whenever the view asks,
 * filled or not.
 */
package com.tornefen.client.ui.activity.cashweb;

import com.tornefen.basic.dto.CashLoanDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.query.CachLoansQuery;
import com.tornefen.client.base.mvp.ActivityPresenter;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;

import javax.inject.Inject;

public class CashWebPresenter extends ActivityPresenter<CashWebContract.View2, CashWebModel> implements CashWebContract.Presenter {

    /**
     * Starts empty, so getShareEvent has an object to return before any load. After a successful
     * load the field holds fillShareEvent's result, which is this same object.
     */
    OnShareEvent shareEvent = new OnShareEvent();

    @Inject
    public CashWebPresenter() {

    }


    @Override
    public void loadCashLoan(BigInteger id) {
        CachLoansQuery query = new CachLoansQuery();
        query.setCachLoansId(id);
        model.fetchCashLoan(query)
                .compose(ioTransformer())
                .map(CommonResponse::getData)
                .compose(mainThreadTransformer())
                .subscribe(new ActivityRequestObserver<CashLoanDTO>() {

                    @Override
                    public void onNext(CashLoanDTO cashLoanDTO) {
                        shareEvent.setTitle(cashLoanDTO.getShareTitle());
                        shareEvent.setSubTitle(cashLoanDTO.getShareContent());
                        shareEvent.setShareImgUrl(cashLoanDTO.getShareImgUrl());
                        shareEvent.setShareUrl(cashLoanDTO.getShareUrl());
                        // fillShareEvent writes this same API URL again.
                        shareEvent.setBaseUrl(UrlConfig.getApiUrl());
                        // Adds the cached device id, token and device key; reassigning keeps the
                        // field pointing at the returned event.
                        shareEvent = model.fillShareEvent(shareEvent);
                    }
                });
    }

    @Override
    public OnShareEvent getShareEvent() {
        return shareEvent;
    }
}
