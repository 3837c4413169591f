/*
 * Connects the schedule details view to its model. It keeps one query for loading and another for
 * deleting, each filled by its setter. Each request unwraps the response data on the base
 * presenter's IO, lifecycle and main-thread transformers and hands the result to a subscriber,
 * which updates the view. Setting the id must happen before the matching call.
 */
package com.tornefen.crm.ui.activity.scheduledetails;

import com.tornefen.basic.crm.query.ScheduleQuery;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;

import javax.inject.Inject;

public class ScheduleDetailsPresenter extends ActivityPresenter<ScheduleDetailsContract.ScheduleDetailsViewContract,ScheduleDetailsModel>
        implements ScheduleDetailsContract.ScheduleDetailsPresenterContract{

    /**
     * The two queries are kept apart, so setting a delete id never changes what a reload fetches.
     */
    private ScheduleQuery detailQuery = new ScheduleQuery();
    private ScheduleQuery deleteQuery = new ScheduleQuery();

    @Inject
    public ScheduleDetailsPresenter(){

    }

    @Override
    public void deleteSchedule() {
        // In RxJava 2, map cannot emit null, so a response whose getData is null ends in the
        // subscriber's error path instead of onNext.
        model.deleteSchedule(deleteQuery)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new DeleteSuccessSubscriber(this));
    }

    @Override
    public void loadDetails() {
        // Each call sends a new request with the id currently held in detailQuery.
        model.queryDetails(detailQuery)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new DetailsSubscriber(this));
    }

    @Override
    public void setDeleteScheduleId(BigInteger id) {
        deleteQuery.setCustomerScheduleId(id);
    }

    @Override
    public void setDetailScheduleId(BigInteger id) {
        detailQuery.setCustomerScheduleId(id);
    }
}
