/*
 * Declares the MVP contract for the loan list screen. The model fetches loan pages, the share
 * payload and the filter options as Rx observables. The presenter takes filter, paging and sort
 * commands. The view draws loans, the two filter lists, the load-more footer states and the sort
 * indicators.
 */
package com.tornefen.client.ui.fragment.loan;

import com.tornefen.basic.dto.CashLoanDTO;
import com.tornefen.basic.dto.LoanTypeFilterDTO;
import com.tornefen.basic.dto.PromoteShareDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.query.CashLoanQuery;
import com.tornefen.basic.query.LoanTypeQuery;
import com.tornefen.client.base.mvp.FragmentView;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface LoanContract {

    interface Model extends com.tornefen.client.base.mvp.Model {

        Observable<CommonResponse<Rows<CashLoanDTO>>> queryCashLoans(CashLoanQuery query);

        Observable<CommonResponse<PromoteShareDTO>> fetchShareInfo();

        /**
         * Fills the given event and returns it; LoanModelImpl returns the same instance it
         * received, so a caller can chain the result.
         */
        OnShareEvent fillShareEvent(OnShareEvent event);

        Observable<CommonResponse<List<LoanTypeFilterDTO>>> queryLoanTypes(LoanTypeQuery query);
    }

    interface Presenter {

        void submitFilter(String minLoanTerm, String maxLoanTerm, String minLoans, String maxLoans);

        /**
         * lastId acts as a paging cursor; LoanFragment passes zero to start a fresh list after a
         * refresh, filter change or sort change.
         */
        void loadLoans(BigInteger lastId);

        void loadMore();

        void openLoanCalc();

        String getLoanType();

        String getAmountType();

        String getSortField();

        void selectLoanType(String loanType);

        void selectAmountType(String amountType);


        String getSortOrder();

        void setSortField(String sortField);

        /**
         * LoanFragment passes 1 for descending and 0 for ascending and for the default createTime
         * order, while getSortOrder hands the order back as a String.
         */
        void setSortOrder(int sortOrder);

        void sortByCreateTime();

        void fillShareEvent();

        void sortByMaxLoansAsc();

        void sortByMaxLoanTermDesc();

    }

    interface View2 extends FragmentView {
        /**
         * LoanFragment appends the rows unless a refresh is running or its filter popup is open;
         * in those cases it clears the old rows first.
         */
        void showLoans(List<CashLoanDTO> recommends);

        void showNoMoreData();

        void showHasMoreData();

        void showLoanTypes(List<LoanTypeFilterDTO> loanTypeFilters);

        void showAmountTypes(List<LoanTypeFilterDTO> amountTypeFilters);

        void showWaitingMore();

        void sortByCreateTime();   //默认

        void sortByMaxLoansDesc();      //金额降序

        void sortByMaxLoansAsc();       //金额升序

        void sortByMaxLoanTermDesc();   //年限降序

        void sortByMaxLoanTermAsc();    //年限升序

        void dismissPopup();
    }
}
