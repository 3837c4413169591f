/*
 * Loads schedules page by page with a row-number cursor kept in the query. loadList resets the
 * cursor, and loadMore fetches the page after it and moves the cursor to the last row received. A
 * full page of pageSize items tells the view more may follow, while a shorter page ends paging.
 * The view is called only while it is attached.
 */
package com.tornefen.crm.ui.activity.schedule;

import com.tornefen.basic.crm.dto.ScheduleListDTO;
import com.tornefen.basic.crm.query.ScheduleListQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class ScheduleListPresenterImpl extends ActivityPresenter<ScheduleContract.ScheduleListView, ScheduleListModelImpl>
        implements ScheduleContract.ScheduleListPresenter {
    /**
     * Carries the cursor between calls, so each loadMore goes on from the previous response.
     */
    private ScheduleListQuery query;
    /**
     * A page of exactly this size counts as full: 20 items lead to setWaitMoreView, 7 lead to
     * setNoMoreView.
     */
    private int pageSize = 20;

    @Inject
    public ScheduleListPresenterImpl() {
        query = new ScheduleListQuery();
    }


    // Always restarts from the first page; the given id is not used
    @Override
    public void loadList(BigInteger minId) {
        query.setMinId(new BigInteger("0"));
        loadMore();
    }

    @Override
    public void loadMore() {
        model.querySchedules(query)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new EmptyDefaultObserver<List<ScheduleListDTO>>() {
                    @Override
                    public void onNext(List<ScheduleListDTO> scheduleList) {
                        onListLoaded(scheduleList);
                    }

                    @Override
                    public void onStart() {
                        // Shows the loading footer when the subscription starts, before any data
                        // arrives.
                        if (isViewAttached()) {
                            getView().setHaveMoreView();
                        }
                    }

                    public void onListLoaded(List<ScheduleListDTO> scheduleList) {
                        // The last row number is the cursor for the next page
                        if (!scheduleList.isEmpty()) {
                            // An empty page keeps the old cursor.
                            query.setMinId(scheduleList.get(scheduleList.size() - 1).getRownum());
                        }
                        if (isViewAttached()) {
                            if (scheduleList.size() == pageSize) {
                                getView().setWaitMoreView();
                            } else {
                                getView().setNoMoreView();
                            }
                            getView().showData(scheduleList);
                        }
                    }
                });
    }
}
