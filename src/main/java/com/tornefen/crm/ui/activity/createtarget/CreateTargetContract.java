package com.tornefen.crm.ui.activity.createtarget;

import com.tornefen.basic.crm.query.CreateTargetQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.Date;

public interface CreateTargetContract {

    interface View extends ActivityView {
        void setCreateTime(String time);

        void setExpectLoanMoney(String loanMony);

        void setTargetLoanMoney(String loanMony);

        void addSuccessful();
    }

    interface Presenter {

        /**
         * Implemented as (targetMoney, expectMoney). The first argument is the target amount and the
         * second is the expected amount.
         */
        void submit(String count,String money);

        /**
         * Only the year and month of date are kept.
         */
        void onDateSelected(Date date);

        void clearDate();
    }

    interface Repository extends Model{

        Observable<CommonResponse<String>> create(CreateTargetQuery query);
    }
}
