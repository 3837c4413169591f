/*
 * Defines the three roles of the cash loan list screen: a view that renders pages of loans, footer
 * states, sort indicators and a loan type filter popup; presenter actions that change the query
 * and start loads; and a model that returns Observables of wrapped server responses. The fragment
 * calls presenter actions on user input, and the presenter queries the model and calls back into
 * the view.
 */
package com.tornefen.app.ui.fragment.cashloan;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.dto.CashLoanDTO;
import com.tornefen.basic.dto.LoanTypeFilterDTO;
import com.tornefen.basic.dto.PromoteShareDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.query.CashLoanQuery;
import com.tornefen.basic.query.LoanTypeQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface CashLoanContract {

    interface CashLoanView extends FragmentMvpView{
        void showLoans(List<CashLoanDTO> loans);

        void showNoMoreData();

        void showHasMoreData();

        void showWaitMore();

        void sortByCreateTime();

        void sortByMaxLoansAsc();

        void sortByMaxLoansDesc();

        void sortByEarnedAsc();

        void sortByEarnedDesc();

        void showLoanTypes(List<LoanTypeFilterDTO> loanTypes);

        void dismissPopup();
    }

    interface CashLoanPresenterActions{
        void loadMore();
        /**
         * Sets the paging cursor to the given id and loads one page; the shown callers pass zero
         * to start the list over.
         */
        void loadFromId(BigInteger lastId);
        void setSortField(String field);
        void setOrderBy(int orderBy);
        void toggleMaxLoansSort();
        void toggleMaxLoanTermSort();
        void toggleEarnedMoneySort();
        void loadShareInfo();
        void loadLoanTypes();
        void setLoanType(String string);

        void setEarnedMoneyRange(String s, String s1);

        /**
         * The shown implementation reads the four strings as min and max loan term, then min and
         * max loans, with empty meaning zero.
         */
        void setLoanRange(String s, String u, String min, String max);

        String getMinLoanTerm();

        String getMaxLoanTerm();

        String getMinLoans();

        String getMaxLoans();
    }

    interface CashLoanModel extends Model{
        Observable<CommonResponse<Rows<CashLoanDTO>>> queryCashLoans(CashLoanQuery query);
        Observable<CommonResponse<List<LoanTypeFilterDTO>>> queryLoanTypes(LoanTypeQuery query);

        Observable<CommonResponse<PromoteShareDTO>> queryPromoteShare();

        /**
         * Adds cached device and token values and the API base URL to the given event, then
         * returns it.
         */
        OnShareEvent fillShareEvent(OnShareEvent onShareEvent);
    }
}
