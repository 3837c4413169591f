/*
 * Drives a paged cash-loan list screen. A single CashLoanQuery collects the sort field, order,
 * type, category and range filters, and loadMore sends it through the model on an IO thread,
 * unwraps the response rows on the main thread and hands them to the view. Each page moves the
 * query's minId to the last row's rownum so the next loadMore continues from there, while
 * loadLoans sets minId first and restarts. submitFilter checks the range inputs before restarting
 * the list, two lookups fetch filter options for the view, and share info is turned into an
 * OnShareEvent posted on the RxBus.
 */
package com.tornefen.client.ui.fragment.loan;

import android.text.TextUtils;

import com.tornefen.basic.dto.CashLoanDTO;
import com.tornefen.basic.dto.LoanTypeFilterDTO;
import com.tornefen.basic.dto.PromoteShareDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.query.CashLoanQuery;
import com.tornefen.basic.query.LoanTypeQuery;
import com.tornefen.client.R;
import com.tornefen.client.base.mvp.FragmentPresenter;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.component.RxBus;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class LoanListPresenter extends FragmentPresenter<LoanContract.View2, LoanModelImpl>
        implements LoanContract.Presenter {
    /**
     * Full-page size: a page with exactly this many rows is taken to mean more may follow.
     */
    private int pageSize = 20;

    /**
     * 每页查询条件
     */
    private CashLoanQuery cashLoanQuery = new CashLoanQuery();

    /**
     * 贷款类型过滤条件
     */
    private LoanTypeQuery loanTypeQuery = new LoanTypeQuery();

    /**
     * Sort-field names are written into the query by setSortField, and the order constants by
     * setSortOrder; openLoanCalc and sortByCreateTime compare the stored order against 1, the
     * ORDER_ASC value.
     */
    public static final String FIELD_MAX_LOAN_TERM = "maxLoanTerm";
    public static final String FIELD_MAX_LOANS = "maxLoans";
    public static final String FIELD_CREATE_TIME = "createTime";
    public static final int ORDER_DESC = 0;
    public static final int ORDER_ASC = 1;

    /**
     * Raw text of the last submitted range inputs, kept as entered so the getters can return it;
     * empty until submitFilter runs.
     */
    private String minLoanTerm;
    private String maxLoanTerm;
    private String minLoans;
    private String maxLoans;

    /**
     * Starts with newest-first ordering by creation time and empty inputs; the model is set only
     * after construction, so no request may run from here.
     */
    @Inject
    public LoanListPresenter() {
        setSortField(FIELD_CREATE_TIME);
        setSortOrder(ORDER_DESC);
        minLoanTerm = "";
        maxLoanTerm = "";
        minLoans = "";
        maxLoans = "";
    }

    /**
     * Sends the current query, including its minId, so repeated calls page forward; the rows reach
     * handleLoans on the main thread.
     */
    @Override
    public void loadMore() {
        model.queryCashLoans(cashLoanQuery)
                .compose(ioTransformer())
                .map(CommonResponse::getData)
                .map(Rows::getRows)
                .compose(mainThreadTransformer())
                .subscribe(new EmptyDefaultObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleLoans((List<CashLoanDTO>) o);
                    }

                    // Puts the view into its has-more state as the request begins.
                    @Override
                    public void onStart() {
                        if (isViewAttached()) {
                            getView().showHasMoreData();
                        }
                    }

                    // A failed request ends paging in the view instead of leaving it waiting.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (isViewAttached()) {
                            getView().showNoMoreData();
                        }
                    }

                    // Example: 20 rows whose last rownum is 40 set minId to 40 and the view waits
                    // for more; 7 rows end paging. An empty page leaves minId unchanged and also
                    // ends paging, since 0 differs from pageSize.
                    public void handleLoans(List<CashLoanDTO> loans) {
                        if (!loans.isEmpty()) {
                            cashLoanQuery.setMinId(loans.get(loans.size() - 1).getRownum());
                        }

                        getView().showLoans(loans);
                        if (loans.size() == pageSize) {
                            getView().showWaitingMore();
                        } else {
                            getView().showNoMoreData();
                        }
                    }
                });
    }

    /**
     * Passing 0, as submitFilter does, restarts from the first page.
     */
    @Override
    public void loadLoans(BigInteger minId) {
        cashLoanQuery.setMinId(minId);
        loadMore();
    }

    @Override
    public void setSortField(String fieldName) {
        cashLoanQuery.setFiled(fieldName);
    }

    @Override
    public void setSortOrder(int order) {
        cashLoanQuery.setOrderBy(order);
    }

    /**
     * If the query is not sorted by maxLoans, the view is told to sort by it descending. Otherwise
     * the stored order picks the call: 1 gives ascending, anything else descending.
     */
    @Override
    public void openLoanCalc() {
        if (!FIELD_MAX_LOANS.equals(cashLoanQuery.getFiled())) {
            if (isViewAttached()) {
                getView().sortByMaxLoansDesc();
            }
        } else {
                if (1 == cashLoanQuery.getOrderBy()) {
                    if (isViewAttached()) {
                        getView().sortByMaxLoansAsc();
                    }
                } else {
                    if (isViewAttached()) {
                        getView().sortByMaxLoansDesc();
                    }
                }
        }
    }

    /**
     * Same selection as openLoanCalc, but for the maxLoanTerm field: another current field gives
     * descending, otherwise order 1 gives ascending.
     */
    @Override
    public void sortByCreateTime() {
        if (!FIELD_MAX_LOAN_TERM.equals(cashLoanQuery.getFiled())) {
            if (isViewAttached()) {
                getView().sortByMaxLoanTermDesc();
            }
        } else {
            if (1 == cashLoanQuery.getOrderBy()) {
                if (isViewAttached()) {
                    getView().sortByMaxLoanTermAsc();
                }
            } else {
                if (isViewAttached()) {
                    getView().sortByMaxLoanTermDesc();
                }
            }
        }
    }

    /**
     * Copies title, content, share URL and image URL into an event, lets the model complete it,
     * then posts the event the model returns on the default RxBus.
     */
    @Override
    public void fillShareEvent() {
        model.fetchShareInfo().compose(ioTransformer())
                .map(CommonResponse::getData)
                .compose(mainThreadTransformer())
                .subscribe(new EmptyDefaultObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleShareInfo((PromoteShareDTO) o);
                    }

                    public void handleShareInfo(PromoteShareDTO dto) {
                        OnShareEvent event = new OnShareEvent();
                        event.setTitle(dto.getTitle());
                        event.setSubTitle(dto.getContent());
                        event.setShareUrl(dto.getShareUrl());
                        event.setShareImgUrl(dto.getShareImgUrl());
                        event = model.fillShareEvent(event);
                        RxBus.getDefault().post(event);
                    }
                });
    }

    /**
     * Sets the shared loanTypeQuery key to the loan-type key and passes the returned options to
     * the view's showLoanTypes.
     */
    @Override
    public void sortByMaxLoansAsc() {
        loanTypeQuery.setKey("C_CACH_LAON_TYPE");
        model.queryLoanTypes(loanTypeQuery).compose(ioTransformer())
                .map(CommonResponse::getData).compose(mainThreadTransformer())
                .subscribe(new FragmentRequestObserver<List<LoanTypeFilterDTO>>() {
                    @Override
                    public void onNext(List<LoanTypeFilterDTO> o) {
                        handleLoanTypes((List<LoanTypeFilterDTO>) o);
                    }

                    public void handleLoanTypes(List<LoanTypeFilterDTO> loanTypes) {
                        getView().showLoanTypes(loanTypes);
                    }
                });
    }

    /**
     * Reuses the same loanTypeQuery with the section key; each lookup overwrites the key before
     * sending it, and the results go to showAmountTypes.
     */
    @Override
    public void sortByMaxLoanTermDesc() {
        loanTypeQuery.setKey("C_CACH_lAON_SECTION");
        model.queryLoanTypes(loanTypeQuery).compose(ioTransformer())
                .map(CommonResponse::getData).compose(mainThreadTransformer())
                .subscribe(new FragmentRequestObserver<List<LoanTypeFilterDTO>>() {
                    @Override
                    public void onNext(List<LoanTypeFilterDTO> o) {
                        handleAmountTypes((List<LoanTypeFilterDTO>) o);
                    }

                    public void handleAmountTypes(List<LoanTypeFilterDTO> amountTypes) {
                        getView().showAmountTypes(amountTypes);
                    }
                });
    }

    /**
     * Only records the choice in the query; nothing reloads until loadLoans or submitFilter runs.
     */
    @Override
    public void selectLoanType(String value) {
        cashLoanQuery.setCLoanType(value);
    }

    @Override
    public void selectAmountType(String value) {
        cashLoanQuery.setCategory(value);
    }

    /**
     * Stores the raw inputs, converts them into query bounds, and reloads from the first page only
     * when both ranges are ordered.
     */
    @Override
    public void submitFilter(String minLoanTerm, String maxLoanTerm, String minLoans, String maxLoans) {
        this.minLoanTerm = minLoanTerm;
        this.maxLoanTerm = maxLoanTerm;
        this.minLoans = minLoans;
        this.maxLoans = maxLoans;

        // Empty text becomes 0; other text goes through Long.parseLong, which throws
        // NumberFormatException on non-numeric input.
        if (TextUtils.isEmpty(minLoanTerm)) {
            cashLoanQuery.setMinLoanTerm(0L);
        } else {
            cashLoanQuery.setMinLoanTerm(Long.parseLong(minLoanTerm));
        }

        if (TextUtils.isEmpty(maxLoanTerm)) {
            cashLoanQuery.setMaxLoanTerm(0L);
        } else {
            cashLoanQuery.setMaxLoanTerm(Long.parseLong(maxLoanTerm));
        }

        // BigDecimal parsing likewise throws NumberFormatException on text that is not a number.
        if (TextUtils.isEmpty(minLoans)) {
            cashLoanQuery.setMinLoans(new BigDecimal("0"));
        } else {
            cashLoanQuery.setMinLoans(new BigDecimal(minLoans));
        }
        if (TextUtils.isEmpty(maxLoans)) {
            cashLoanQuery.setMaxLoans(new BigDecimal("0"));
        } else {
            cashLoanQuery.setMaxLoans(new BigDecimal(maxLoans));
        }

        // The amount check runs first and the term check only if it passes. A failure shows a
        // toast, zeroes that pair of bounds and skips the reload. Example: min 5000, max 1000
        // gives a toast, both 0, no request. An empty max skips its check, though it is stored as
        // 0.
        if (!TextUtils.isEmpty(maxLoans)
                && cashLoanQuery.getMaxLoans().compareTo(cashLoanQuery.getMinLoans()) < 0) {
            if (isViewAttached()) {
                getView().toast(R.string.client_error_lines_scope);
                cashLoanQuery.setMaxLoans(new BigDecimal("0"));
                cashLoanQuery.setMinLoans(new BigDecimal("0"));
            }
        } else {
            if (!TextUtils.isEmpty(maxLoanTerm)
                    && cashLoanQuery.getMaxLoanTerm() < cashLoanQuery.getMinLoanTerm()) {
                if (isViewAttached()) {
                    getView().toast(R.string.client_error_limit_scope);
                    cashLoanQuery.setMaxLoanTerm(0L);
                    cashLoanQuery.setMinLoanTerm(0L);
                }
            } else {
                // Both ranges accepted: restart paging from minId 0 with the new bounds.
                loadLoans(new BigInteger("0"));
            }
        }
    }

    /**
     * Returns the stored minLoanTerm text; the four getters return minLoanTerm, maxLoanTerm,
     * minLoans and maxLoans in that order.
     */
    @Override
    public String getLoanType() {
        return minLoanTerm;
    }

    @Override
    public String getSortField() {
        return maxLoanTerm;
    }

    @Override
    public String getAmountType() {
        return minLoans;
    }

    @Override
    public String getSortOrder() {
        return maxLoans;
    }
}
