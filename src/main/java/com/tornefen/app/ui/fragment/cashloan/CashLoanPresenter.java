/*
 * Drives the cash loan list through one CashLoanQuery that holds the sort field, order, filters
 * and the paging cursor minId; every load reads it. loadFromId resets minId and calls loadMore.
 * loadMore fetches a page, moves minId to the last row's rownum and tells the view whether a full
 * page (more may follow) or a short one arrived. The toggle methods only read the query and call
 * back a view sortBy method, which writes the field and order back here and reloads. The range
 * setters parse the user's strings, reject inverted ranges with a toast, and otherwise reload from
 * zero.
 */
package com.tornefen.app.ui.fragment.cashloan;

import android.text.TextUtils;

import com.tornefen.app.R;
import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.basic.dto.CashLoanDTO;
import com.tornefen.basic.dto.LoanTypeFilterDTO;
import com.tornefen.basic.dto.PromoteShareDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.query.CashLoanQuery;
import com.tornefen.basic.query.LoanTypeQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.component.RxBus;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class CashLoanPresenter extends FragmentPresenter<CashLoanContract.CashLoanView,CashLoanModelImpl > implements CashLoanContract.CashLoanPresenterActions {
    /**
     * A returned page of exactly this length is taken to mean more rows may follow.
     */
    private int pageSize = 20;
    private CashLoanQuery loanQuery;
    private LoanTypeQuery loanTypeQuery;

    public static final String SORT_CREATE_TIME = "createTime";
    public static final String SORT_MAX_LOANS = "maxLoans";
    public static final String SORT_MAX_LOAN_TERM = "maxLoanTerm";
    public static final String SORT_EARNED_MONEY = "earnedMoney";
    public static final int ORDER_ASC = 1;
    /**
     * Order codes written to the query: 1 is ascending, 0 is descending.
     */
    public static final int ORDER_DESC = 0;

    /**
     * The raw strings last passed to a range setter, returned unchanged by the getters; they start
     * empty.
     */
    private String minLoanTerm;
    private String maxLoanTerm;
    private String minLoans;
    private String maxLoans;

    @Inject
    public CashLoanPresenter(){
        loanQuery = new CashLoanQuery();
        loanTypeQuery = new LoanTypeQuery();
        // The default sort is createTime with ORDER_DESC.
        setSortField(SORT_CREATE_TIME);
        setOrderBy(ORDER_DESC);
        minLoanTerm = "";
        maxLoanTerm = "";
        minLoans = "";
        maxLoans = "";
    }


    @Override
    public void loadMore() {
         // Runs on the IO scheduler bound to the lifecycle, unwraps the response to its data and
         // then to its row list, and delivers the list on the main thread.
         model.queryCashLoans(loanQuery)
                 .compose(applyIoSchedulerWithLifecycle())
                 .map(CommonResponse::getData)
                 .map(Rows::getRows)
                 .compose(applyMainSchedulers())
                 .subscribe(new EmptyDefaultObserver() {
                     @Override
                     public void onNext(Object o) {
                         handleLoans((List<CashLoanDTO>) o);
                     }

                     @Override
                     public void onStart() {
                         if(isViewAttached()){
                             getView().showHasMoreData();
                         }
                     }

                     @Override
                     public void onError(Throwable e) {
                         // A failed page is handled like the end of data, so the fragment's
                         // canLoadMore stays off.
                         super.onError(e);
                         if(isViewAttached()){
                             getView().showNoMoreData();
                         }
                     }

                     public void handleLoans(List<CashLoanDTO> loans){
                         // The cursor moves to the last row's rownum, so the next loadMore
                         // continues after it. For example, a 20-row page ending at rownum 40 sets
                         // minId to 40, and because 20 equals pageSize the footer waits for more.
                         // An empty page leaves minId unchanged.
                         if(!loans.isEmpty()){
                             loanQuery.setMinId(loans.get(loans.size() - 1).getRownum());
                         }
                         getView().showLoans(loans);

                         if(loans.size() == pageSize){
                             getView().showWaitMore();
                         }else{
                             getView().showNoMoreData();
                         }
                     }
                 });
    }

    @Override
    public void loadFromId(BigInteger lastId) {
        // Sets the cursor, then loads; every reload passes zero so the list starts over.
        loanQuery.setMinId(lastId);
        loadMore();
    }

    @Override
    public void setSortField(String filed) {
        loanQuery.setFiled(filed);
    }

    @Override
    public void setOrderBy(int orderby) {
        loanQuery.setOrderBy(orderby);
    }

    /**
     * Switching to maxLoans from another field starts ascending; if maxLoans is already the field,
     * ascending flips to descending and descending to ascending. Nothing happens while the view is
     * detached, because the view's callback is what writes the new sort.
     */
    @Override
    public void toggleMaxLoansSort() {
        if(!SORT_MAX_LOANS.equals(loanQuery.getFiled())){
            if(isViewAttached()){
                getView().sortByMaxLoansAsc();
            }
        }else{
            if(ORDER_ASC == loanQuery.getOrderBy()){
                if(isViewAttached()){
                    getView().sortByMaxLoansDesc();
                }
            }else{
                if(isViewAttached()){
                    getView().sortByMaxLoansAsc();
                }
            }
        }
    }

    @Override
    public void toggleMaxLoanTermSort() {
        if(!SORT_MAX_LOAN_TERM.equals(loanQuery.getFiled())){
            if(isViewAttached()){
                getView().sortByEarnedAsc();
            }
        }else{
            if(ORDER_ASC == loanQuery.getOrderBy()){
                if(isViewAttached()){
                    getView().sortByEarnedDesc();
                }
            }else{
                if(isViewAttached()){
                    getView().sortByEarnedAsc();
                }
            }
        }
    }

    /**
     * Same pattern for earnedMoney: a new field starts ascending, an ascending one goes
     * descending, and any other order goes ascending.
     */
    @Override
    public void toggleEarnedMoneySort() {
        if(!SORT_EARNED_MONEY.equals(loanQuery.getFiled())){
            if(isViewAttached()){
                getView().sortByEarnedAsc();
            }
        }else{
            if(ORDER_ASC == loanQuery.getOrderBy()){
                if(isViewAttached()){
                    getView().sortByEarnedDesc();
                }
            }else{
                if(isViewAttached()){
                    getView().sortByEarnedAsc();
                }
            }
        }
    }

    @Override
    public void loadShareInfo() {
        model.queryPromoteShare()
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleShareInfo((PromoteShareDTO) o);
                    }

                    public void handleShareInfo(PromoteShareDTO promoteShareDTO){
                        OnShareEvent shareEvent = new OnShareEvent();
                        shareEvent.setTitle(promoteShareDTO.getTitle());
                        shareEvent.setSubTitle(promoteShareDTO.getContent());
                        shareEvent.setShareUrl(promoteShareDTO.getShareUrl());
                        shareEvent.setShareImgUrl(promoteShareDTO.getShareImgUrl());
                        shareEvent = model.fillShareEvent(shareEvent);
                        RxBus.getDefault().post(shareEvent);
                    }
                });

    }

    @Override
    public void loadLoanTypes() {
        // The filter key is set before each request; the returned list replaces the view's type
        // list.
        loanTypeQuery.setKey("C_CACH_LAON_TYPE");
        model.queryLoanTypes(loanTypeQuery)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new FragmentRequestObserver<List<LoanTypeFilterDTO>>() {
                    @Override
                    public void onNext(List<LoanTypeFilterDTO> o) {
                        handleLoanTypes(o);
                    }

                    public void handleLoanTypes(List<LoanTypeFilterDTO> loanTypeFilterDTOS){
                        getView().showLoanTypes(loanTypeFilterDTOS);
                    }
                });
    }

    @Override
    public void setLoanType(String type) {
        // Only stores the type in the query; the caller starts the reload.
        loanQuery.setCLoanType(type);
    }

    @Override
    public void setEarnedMoneyRange(String min, String max) {
        minLoans = min;
        maxLoans = max;
        loanQuery.setMaxEarnedMoney(TextUtils.isEmpty(max) ? new BigDecimal(0) : new BigDecimal(max));
        loanQuery.setMinEarnedMoney(TextUtils.isEmpty(min) ? new BigDecimal(0) : new BigDecimal(min));

        if(!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {

            if (loanQuery.getMaxEarnedMoney().compareTo(loanQuery.getMinEarnedMoney()) < 0) {

                if (isViewAttached()) {
                    getView().toast(R.string.error_limit_scope);
                    loanQuery.setMaxEarnedMoney(new BigDecimal(0));
                    loanQuery.setMinEarnedMoney(new BigDecimal(0));
                }
            }else{
                loadFromId(new BigInteger("0"));
            }
        }else{
            loadFromId(new BigInteger("0"));
        }

    }

    @Override
    public void setLoanRange(String minLoanTerm, String maxLoanTerm, String minLoans, String maxLoans) {
        this.minLoanTerm = minLoanTerm;
        this.maxLoanTerm = maxLoanTerm;
        this.minLoans = minLoans;
        this.maxLoans = maxLoans;

        if(TextUtils.isEmpty(minLoanTerm)){
            loanQuery.setMinLoanTerm(0L);
        }else{
            loanQuery.setMinLoanTerm(Long.parseLong(minLoanTerm));
        }

        if(TextUtils.isEmpty(maxLoanTerm)){
            loanQuery.setMaxLoanTerm(0L);
        }else{
            loanQuery.setMaxLoanTerm(Long.parseLong(maxLoanTerm));
        }

        if(TextUtils.isEmpty(minLoans)){
            loanQuery.setMinLoans(new BigDecimal("0"));
        }else{
            loanQuery.setMinLoans(new BigDecimal(minLoans));
        }

        if(TextUtils.isEmpty(maxLoans)){
            loanQuery.setMaxLoans(new BigDecimal("0"));
        }else{
            loanQuery.setMaxLoans(new BigDecimal(maxLoans));
        }

        if(loanQuery.getMaxLoans().compareTo(loanQuery.getMinLoans()) < 0){
            // error
            if(isViewAttached()){
                getView().toast(R.string.error_lines_scope);
                loanQuery.setMaxLoans(new BigDecimal("0"));
                loanQuery.setMinLoans(new BigDecimal("0"));
            }
        }else{
            if(loanQuery.getMaxLoanTerm() < loanQuery.getMinLoanTerm()){
                if(isViewAttached()){
                    getView().toast(R.string.error_limit_scope);
                    loanQuery.setMaxLoanTerm(0L);
                    loanQuery.setMinLoanTerm(0L);
                }
            }else{
                loadFromId(new BigInteger("0"));
            }

        }

    }

    @Override
    public String getMinLoanTerm() {
        return this.minLoanTerm;
    }

    @Override
    public String getMaxLoanTerm() {
        return this.maxLoanTerm;
    }

    @Override
    public String getMinLoans() {
        return this.minLoans;
    }

    @Override
    public String getMaxLoans() {
        return this.maxLoans;
    }
}
