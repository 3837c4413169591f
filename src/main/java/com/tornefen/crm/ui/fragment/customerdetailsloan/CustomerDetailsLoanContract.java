/*
 * Declares the three roles of the customer loan list: the presenter takes a customer id and starts
 * a load, the model fetches loans for a query, and the view displays the list it is given.
 */
package com.tornefen.crm.ui.fragment.customerdetailsloan;

import com.tornefen.basic.crm.dto.LoanDTO;
import com.tornefen.basic.crm.query.LoanListQuery;
import com.tornefen.crm.base.mvp.FragmentView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface CustomerDetailsLoanContract {

    interface Presenter {

        void setCustomerId(BigInteger customerId);

        void loadLoans();
    }

    interface Model extends com.tornefen.crm.base.mvp.Model {

        Observable<CommonResponse<List<LoanDTO>>> queryLoans(LoanListQuery query);

    }

    interface View extends FragmentView {

        void showLoans(List<LoanDTO> loans);
    }
}
