/*
 * Receives the loan DTO on the presenter's request stream and fans it out. It formats the money
 * and term ranges into strings for the View2 setters and passes the remaining fields through as
 * they are. It also fills the presenter's share event. It subclasses an inner class of
 * ActivityPresenter, so it must be built with a presenter as the enclosing instance. It reads that
 * presenter's view, model and shareEvent directly through package access.
 */
package com.tornefen.app.ui.activity.cashloandetails;

import android.text.TextUtils;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.dto.CashLoanDTO;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.core.util.UrlConfig;

class CashLoanDetailsObserver extends ActivityPresenter<CashLoanDetailsContract.View2,CashLoanDetailsModel>.ActivityRequestObserver<CashLoanDTO> {
    final CashLoanDetailsPresenter presenter;

    CashLoanDetailsObserver(CashLoanDetailsPresenter presenter) {
        // The qualified super call makes this presenter the enclosing instance of the inner
        // superclass.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(CashLoanDTO data) {
        applyDetails(data);
    }

    public void applyDetails(CashLoanDTO cashLoanDTO) {
        String minLoansValue = NumberFormatUtils.formatMoney(cashLoanDTO.getMinLoans());
        // String.valueOf never yields null, so the view's length arithmetic in buildRangeText gets
        // a string even when the getter returns null.
        String minLoansUnit = String.valueOf(cashLoanDTO.getMinLoansUnitStr());
        String maxLoansValue = NumberFormatUtils.formatMoney(cashLoanDTO.getMaxLoans());
        String maxLoansUnit = String.valueOf(cashLoanDTO.getMaxLoansUnitStr());
        presenter.getView().setLimitNum(minLoansValue,minLoansUnit,maxLoansValue,maxLoansUnit);
        String minLoanRate = NumberFormatUtils.formatMoney(cashLoanDTO.getMinLoanRate());
        String maxLoanRate = NumberFormatUtils.formatMoney(cashLoanDTO.getMaxLoanRate());
        // The rate range is one plain string: if formatMoney returns "0.5" and "1.2", the view
        // gets "0.5~1.2", with no separate unit styling.
        presenter.getView().setLoanRate(minLoanRate+"~"+maxLoanRate);
        String minLoansLoanTerm = String.valueOf(cashLoanDTO.getMinLoanTerm());
        String minLoanTermUnit = String.valueOf(cashLoanDTO.getMinLoanTermUnit());
        minLoanTermUnit=TextUtils.isEmpty(minLoanTermUnit)?"":minLoanTermUnit;
        String maxLoansLoanTerm = String.valueOf(cashLoanDTO.getMaxLoanTerm());
        String maxLoansLoanTermUnit = String.valueOf(cashLoanDTO.getMaxLoanTermUnit());
        maxLoansLoanTermUnit=TextUtils.isEmpty(maxLoansLoanTermUnit)?"":maxLoansLoanTermUnit;
        presenter.getView().setloanTerm(minLoansLoanTerm,minLoanTermUnit,maxLoansLoanTerm,maxLoansLoanTermUnit);
        presenter.getView().loadDetailsData(cashLoanDTO.getContent());
        presenter.getView().loadCompanyUrl(cashLoanDTO.getCachLoansImgUrl());
        presenter.getView().setCompanyName(cashLoanDTO.getCachLoansName());
        presenter.getView().setCachTag(cashLoanDTO.getLabels());
        // Share fields are set only here, so until a response arrives the presenter's event has
        // none of them.
        presenter.shareEvent.setTitle(cashLoanDTO.getShareTitle());
        presenter.shareEvent.setSubTitle(cashLoanDTO.getShareContent());
        presenter.shareEvent.setShareImgUrl(cashLoanDTO.getShareImgUrl());
        presenter.shareEvent.setShareUrl(cashLoanDTO.getShareUrl());
        presenter.shareEvent.setBaseUrl(UrlConfig.getApiUrl());
        // fillShareEvent mutates and returns the same object; it adds the cached device and token
        // values and sets the base url again.
        presenter.shareEvent =  presenter.model.fillShareEvent(presenter.shareEvent);
    }
}
