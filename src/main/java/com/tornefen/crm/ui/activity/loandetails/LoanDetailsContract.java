/*
 * Ties the loan details screen together: the model sends the delete request, the view is told on
 * success, and the deleter takes the id of the loan to delete.
 */
package com.tornefen.crm.ui.activity.loandetails;

import com.tornefen.basic.crm.query.LoanDetailsQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;

public interface LoanDetailsContract {

    interface LoanDetailsModel extends Model {
        /**
         * Sends a delete request; the response data is a string.
         */
        Observable<CommonResponse<String>> deleteLoanInfo(LoanDetailsQuery loanDetailsQuery);
    }

    interface LoanDetailsView extends ActivityView {

        void deleteSuccessful();

    }

    interface LoanDetailsDeleter{
        /**
         * Implemented by LoanDetailsPresenter, which wraps the id in a LoanDetailsQuery.
         */
        void deleteLoan(BigInteger id);
    }

}
