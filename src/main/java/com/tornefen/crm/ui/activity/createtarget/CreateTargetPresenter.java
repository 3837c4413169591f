/*
 * Keeps the draft target in one CreateTargetQuery that lives as long as the presenter.
 * onDateSelected and clearDate set its month. submit adds both amounts, checks the required fields
 * and sends the query through the repository. The view only receives display text and the final
 * success callback, and every view call here is guarded by isViewAttached.
 */
package com.tornefen.crm.ui.activity.createtarget;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.query.CreateTargetQuery;
import com.tornefen.crm.R;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.util.Date;

import javax.inject.Inject;

public class CreateTargetPresenter extends ActivityPresenter<CreateTargetContract.View, CreateTargetRepository> implements CreateTargetContract.Presenter {


    /**
     * The same query object is reused across submits, so a retry resends the month last stored
     * together with the new amounts.
     */
    private CreateTargetQuery query = new CreateTargetQuery();

    @Inject
    public CreateTargetPresenter() {
    }

    @Override
    public void onDateSelected(Date date) {
        // Stores the first seven characters of the formatted date with -01 appended, so a value
        // starting yyyy-MM is stored as yyyy-MM-01, while the view gets only yyyy-MM.
        query.setCreateTime(TimeUtils.date2String(date).substring(0,7)+"-01");
        if (isViewAttached()){
            getView().setCreateTime(TimeUtils.date2String(date).substring(0,7));
        }
    }

    @Override
    public void clearDate() {
        // An empty month makes the required-field check in submit fail.
        query.setCreateTime("");
        if (isViewAttached()){
            getView().setCreateTime("");
        }
    }

    @Override
    public void submit(String targetMoney,String expectMoney) {

        // The amounts are stored before validation. expectMoney is never checked and may be empty.
        query.setTargetLoanMoney(targetMoney);
        query.setExpectLoanMoney(expectMoney);

        // Without an attached view the request is sent regardless of the required fields
        if ((TextUtils.isEmpty(query.getCreateTime()) || TextUtils.isEmpty(query.getTargetLoanMoney())) && isViewAttached()){
            getView().toast(R.string.crm_failed_must_no);
        }

        else {

            // The request runs on IO and is bound to the activity lifecycle. The response is
            // reduced to its data and observed on the main thread. Only onNext is overridden, so
            // errors go to ActivityRequestObserver's own handling.
            model.create(query)
                    .compose(composeIoWithActivityLifecycle())
                    .map(CommonResponse::getData)
                    .compose(observeOnMainThread())
                    .subscribe(new ActivityRequestObserver<String>() {
                        @Override
                        public void onNext(String data) {
                            if (isViewAttached()){
                                getView().addSuccessful();
                            }
                        }
                    });
        }
    }
}
