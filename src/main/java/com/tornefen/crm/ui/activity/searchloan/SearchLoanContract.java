/*
 * Defines the three roles of the loan search screen. The model fetches loans for a LoanListQuery
 * as an Observable of a CommonResponse, the presenter takes keywords, and the view receives the
 * resulting list through showData.
 */
package com.tornefen.crm.ui.activity.searchloan;

import com.tornefen.basic.crm.dto.LoanDTO;
import com.tornefen.basic.crm.query.LoanListQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

public interface SearchLoanContract {
    interface  Model extends com.tornefen.crm.base.mvp.Model {
        Observable<CommonResponse<List<LoanDTO>>> queryLoans(LoanListQuery query);
    }

    interface  View2 extends ActivityView {
        void showData(List<LoanDTO> loans);
    }

    interface  Presenter {
        void onTextChanged(String keyword);

        void search(String keyword);
    }
}
