/*
 * Declares the MVP contract for the cash-loan web screen. The view adds nothing to ActivityView,
 * the model fetches a loan by query and fills share data, and the presenter loads by id and
 * exposes the resulting share event.
 */
package com.tornefen.client.ui.activity.cashweb;

import com.tornefen.basic.dto.CashLoanDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.query.CachLoansQuery;
import com.tornefen.client.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;

public interface CashWebContract {

    interface View2 extends ActivityView {

    }

    interface Model extends com.tornefen.client.base.mvp.Model {

        /**
         * Emits the wrapped response; the presenter unwraps it with getData.
         */
        Observable<CommonResponse<CashLoanDTO>> fetchCashLoan(CachLoansQuery query);

        OnShareEvent fillShareEvent(OnShareEvent shareEvent);
    }

    interface Presenter {

        void loadCashLoan(BigInteger id);

        OnShareEvent getShareEvent();
    }
}
