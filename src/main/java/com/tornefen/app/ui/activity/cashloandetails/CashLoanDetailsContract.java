/*
 * Declares the MVP contract for the cash-loan details screen. The presenter loads one loan by id
 * and exposes a share event. The model fetches the loan DTO and fills session values into a share
 * event. View2 receives display-ready strings, with each amount and term range split into value
 * and unit parts.
 */
package com.tornefen.app.ui.activity.cashloandetails;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.basic.dto.CashLoanDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.query.CachLoansQuery;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;

public interface CashLoanDetailsContract {
    interface View2 extends ActivityMvpView{


        void loadDetailsData(String detailsData);

        void setCachTag(String labels);

        void loadCompanyUrl(String cachLoansImgUrl);

        void setCompanyName(String cachLoansName);

        /**
         * Values and units arrive as four separate strings so the view can size the unit text
         * apart from the numbers.
         */
        void setLimitNum(String minLoans, String minLoansUnit, String maxLoans, String maxLoansUnit);

        void setLoanRate(String sb);

        void setloanTerm(String minLoansLoanTerm, String minLoanTermUnit, String maxLoansLoanTerm, String maxLoansLoanTermUnit);
    }
    interface Model extends com.tornefen.app.base.mvp.Model{
        Observable<CommonResponse<CashLoanDTO>> requestCashLoan(CachLoansQuery query);

        OnShareEvent fillShareEvent(OnShareEvent shareEvent);
    }
    interface Presenter{
        void loadDetails(BigInteger paramCachLoanId);

        OnShareEvent getShareEvent();
    }
}
