/*
 * Declares the three roles of the loan list screen. The presenter contract has query-criteria
 * setters and two load entry points. The view contract shows rows and switches the footer state.
 * The model contract returns the loan query as an observable response.
 */
package com.tornefen.crm.ui.activity.loanmanagement;

import com.tornefen.basic.crm.dto.LoanDTO;
import com.tornefen.basic.crm.query.LoanListQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

public interface LoanManagementContract {
    interface LoanManagementPresenterContract {
        /**
         * refreshList starts over from the first page; fetchLoans requests the next page from the
         * current cursor.
         */
        void refreshList();

        void fetchLoans();

        void setOrder(String order);

        void setLoanStatus(Integer loanStatus);

        void setLoanTypeName(String loanTypeName);

        void setMinLoanMoney(String min);

        void setMaxLoanMoney(String max);

        void setSort(String createTime);
    }

    interface LoanManagementViewContract extends ActivityView {

        void showData(List<LoanDTO> data);

        void hidePopupWindow();

        void setNoMoreView();

        void setHaveMoreView();

        void setWaitMoreView();

    }

    interface LoanManagementModelContract extends Model {
        /**
         * Emits the server response wrapper; the presenter extracts its data list.
         */
        Observable<CommonResponse<List<LoanDTO>>> queryLoans(LoanListQuery loanListQuery);
    }
}
