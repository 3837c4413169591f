/*
 * Defines the MVP roles for the target details screen: the model's two network calls, the
 * presenter's paging and save entry points, and the view callbacks the presenter drives.
 */
package com.tornefen.crm.ui.activity.targetdetails;

import com.tornefen.basic.crm.dto.LoanInfoDTO;
import com.tornefen.basic.crm.dto.TargetDetailsDTO;
import com.tornefen.basic.crm.query.TargetDetailsQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface TargetDetailsContract {
    interface Model extends com.tornefen.crm.base.mvp.Model {

        Observable<CommonResponse<TargetDetailsDTO>> queryDetails(TargetDetailsQuery query);

        Observable<CommonResponse<String>> saveTarget(TargetDetailsQuery query);


    }

    interface Presenter {

        /**
         * Call this before loading, because every request sends the id stored here.
         */
        void setLoanTargetId(BigInteger loanTargetId);

        void loadNextPage();

        /**
         * Sets the paging cursor and then loads; loadNextPage reuses whatever cursor the last
         * response left.
         */
        void loadPageAfter(BigInteger minId);

        /**
         * Takes the target amount first and the expected amount second.
         */
        void saveTarget(String targetLoanMoney, String expectLoanMoney);


    }

    interface View2 extends ActivityView {

        void setCreateTime(String month);

        void setExpectLoanMoney(String money);

        void setTargetLoanMoney(String money);

        void notifyAdapter(List<LoanInfoDTO> loanInfoList);

        void editSuccessful();

        void cannotSave();

        void canSave();

        /**
         * These three set the footer state, and in the activity only setWaitMoreView opens the way
         * for the next request.
         */
        void setNoMoreView();


        void setWaitMoreView();


        void setHaveMoreView();

    }
}
