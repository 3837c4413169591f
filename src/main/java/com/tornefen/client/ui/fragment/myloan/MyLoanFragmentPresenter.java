/*
 * Fetches one page of loan demands for each loadLoans call and hands it to the view. A single
 * query object carries both the demand state and the row number to continue after. Each non-empty
 * page moves that row number forward, so calls must come one after another for the pages to chain.
 */
package com.tornefen.client.ui.fragment.myloan;

import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.basic.shop.query.TradeQuery;
import com.tornefen.client.base.mvp.FragmentPresenter;
import com.tornefen.http.CommonResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * Pages through one tab's loan demands, bound to MyLoanModelImpl as its model.
 */
public class MyLoanFragmentPresenter extends FragmentPresenter<MyLoanContract.MyLoanView,MyLoanModelImpl>
        implements MyLoanContract.MyLoanPresenter{

    /**
     * A page counts as full, meaning more may follow, only when it has exactly this many rows.
     */
    private int pageSize = 20;
    /**
     * The tab's demand state, and the row number after which the next page starts.
     */
    private TradeQuery query = new TradeQuery();

    @Inject
    public MyLoanFragmentPresenter() {
        super();
    }

    @Override
    public void setDemandState(int demandState) {
        query.setDemandState(demandState);
    }

    @Override
    public void loadLoans() {
        model.getLoanDemandOrderList(query)
                .compose(ioTransformer())
                .map(CommonResponse::getData)
                .compose(mainThreadTransformer())
                .subscribe(new FragmentRequestObserver<List<OrderHistoryDTO>>() {
                    @Override
                    public void onNext(List<OrderHistoryDTO> loans) {
                        // An empty page leaves the row number as it was, so the next call asks for
                        // the same position again.
                        if (!loans.isEmpty()) {
                            query.setRowNum(loans.get(loans.size() - 1).getRowNum());
                        }
                        if (isViewAttached()) {
                            // A last page of exactly 20 rows still reports more, so the next
                            // request comes back empty and only then reports none. The row number
                            // above is updated even when the view is detached.
                            getView().showLoans(loans, loans.size() == pageSize);
                        }
                    }
                });
    }
}
