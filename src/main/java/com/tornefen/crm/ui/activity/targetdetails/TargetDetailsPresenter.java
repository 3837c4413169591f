/*
 * Keeps one TargetDetailsQuery that carries the target id, the paging cursor and the amounts to
 * save, and sends it through TargetDetailsModel. Each page response appends rows to the view and
 * moves the cursor to the last row's rownum. It then picks the footer state from the page size,
 * refills the month and amount fields, and decides whether saving is allowed. Saving writes both
 * amounts into the same query and closes the screen on success.
 */
package com.tornefen.crm.ui.activity.targetdetails;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.LoanInfoDTO;
import com.tornefen.basic.crm.dto.TargetDetailsDTO;
import com.tornefen.basic.crm.query.TargetDetailsQuery;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class TargetDetailsPresenter extends ActivityPresenter<TargetDetailsContract.View2, TargetDetailsModel> implements TargetDetailsContract.Presenter {


    /**
     * A page holding exactly this many rows is taken to mean that more may follow.
     */
    int pageSize = 20;
    TargetDetailsQuery query;

    @Inject
    public TargetDetailsPresenter() {
        // The query exists from construction, so setters work before any load.
        query = new TargetDetailsQuery();
    }

    @Override
    public void setLoanTargetId(BigInteger loanTargetId) {
        query.setLoanTargetId(loanTargetId);
    }


    @Override
    public void loadNextPage() {
        // Requests with the query's current cursor; results arrive on the main thread, and every
        // view call is skipped once the view has detached.
        model.queryDetails(query)
                .compose(this.composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(this.observeOnMainThread())
                .subscribe(new ActivityRequestObserver<TargetDetailsDTO>() {
                    @Override
                    public void onNext(TargetDetailsDTO targetDTO) {
                        onDetailsLoaded(targetDTO);
                    }

                    @Override
                    public void onStart() {
                        if (isViewAttached()) {
                            getView().setHaveMoreView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isViewAttached()) {
                            getView().setNoMoreView();
                        }
                    }

                    public void onDetailsLoaded(TargetDetailsDTO targetDTO) {
                        if (isViewAttached()) {
                            List<LoanInfoDTO> loanInfoList = new ArrayList<>();
                            loanInfoList.addAll(targetDTO.getLoanInfos());
                            if (!loanInfoList.isEmpty()) {
                                // The next request starts after the last row of this page, keyed
                                // by that row's rownum.
                                query.setMinId(loanInfoList.get(loanInfoList.size() - 1).getRownum());

                            } else {
                                // An empty page resets the cursor to zero; the no-more footer set
                                // below stops further requests.
                                query.setMinId(new BigInteger("0"));
                            }

                            getView().notifyAdapter(loanInfoList);
                            // For example, a page of 20 rows sets the wait-more footer, while a
                            // page of 7 rows sets no-more.
                            if (loanInfoList.size() == pageSize) {
                                getView().setWaitMoreView();
                            } else {
                                getView().setNoMoreView();
                            }

                            //展示时间，预期，目标额度
                            getView().setCreateTime(targetDTO.getTarget().getTargetTime());
                            getView().setExpectLoanMoney(NumberFormatUtils.formatMoney(targetDTO.getTarget().getExpectLoanMoney()));
                            getView().setTargetLoanMoney(NumberFormatUtils.formatMoney(targetDTO.getTarget().getTargetLoanMoney()));

                            //目标月份晚于当前时间，或就是当前月份时可以保存
                            if (canEdit(targetDTO)) {
                                getView().canSave();
                            } else {
                                getView().cannotSave();
                            }
                        }
                    }
                });

    }

    /**
     * Expects getTargetTime in year-month form. The first test passes when midnight on the month's
     * first day, parsed with TimeUtils' default pattern, is still ahead, which means a future
     * month. The second test compares the month with the first seven characters of the current
     * time as formatted by TimeUtils, which is the current year-month. Any earlier month returns
     * false.
     */
    private boolean canEdit(TargetDetailsDTO targetDetails) {
        if (System.currentTimeMillis() < TimeUtils.string2Millis(targetDetails.getTarget().getTargetTime() + "-01 00:00:00")) {
            return true;
        } else if (targetDetails.getTarget().getTargetTime().equals(TimeUtils.date2String(new Date()).substring(0, 7))) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void loadPageAfter(BigInteger minId) {
        // The activity calls this with zero for the first page.
        query.setMinId(minId);
        loadNextPage();
    }

    @Override
    public void saveTarget(String targetLoanMoney, String expectLoanMoney) {
        // Stores the amounts as the entered strings on the shared query, which still carries the
        // id and the current cursor when it is sent.
        query.setTargetLoanMoney(targetLoanMoney);
        query.setExpectLoanMoney(expectLoanMoney);
        model.saveTarget(query)
                .compose(this.composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(this.observeOnMainThread())
                .subscribe(new ActivityRequestObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        onSaveSuccess(s);
                    }

                    // The screen closes only after the save call emits a response.
                    public void onSaveSuccess(String dto) {
                        if (isViewAttached()) {
                            getView().editSuccessful();
                        }
                    }
                });
    }
}
