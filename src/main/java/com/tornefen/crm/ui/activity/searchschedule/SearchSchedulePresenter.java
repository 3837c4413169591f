/*
 * Loads the first page of schedules for a stored customer name. search only records the name.
 * refresh resets the minimum id, queries the model, tells the view whether more rows may follow
 * and then passes it the list. The query object is kept across calls.
 */
package com.tornefen.crm.ui.activity.searchschedule;

import com.tornefen.basic.crm.dto.ScheduleListDTO;
import com.tornefen.basic.crm.query.ScheduleListQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索报单界面presenter
 */
public class SearchSchedulePresenter extends ActivityPresenter<SearchScheduleContract.View2, SearchScheduleModel> implements SearchScheduleContract.Presenter {

    private ScheduleListQuery query;

    /**
     * A result of exactly this many rows is taken to mean that more rows may exist.
     */
    private int pageSize = 20;

    @Inject
    public SearchSchedulePresenter() {
        this.query = new ScheduleListQuery();
    }

    @Override
    public void search(String customerName) {
        query.setCustomerName(customerName);
    }

    @Override
    public void refresh() {
        // A minimum id of zero fetches the first page again rather than continuing after the last
        // row received.
        query.setMinId(new BigInteger("0"));
        model.queryScheduleList(query)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new EmptyDefaultObserver<List<ScheduleListDTO>>(){
                    @Override
                    public void onStart() {
                        if (SearchSchedulePresenter.this.isViewAttached()) {
                            getView().setHaveMoreView();
                        }
                    }

                    public void onNext(List<ScheduleListDTO> schedules) {
                        showSchedules(schedules);
                    }

                    public void showSchedules(List<ScheduleListDTO> schedules) {
                        if(!schedules.isEmpty()) {
                            // Stores the last row's rownum as the next minimum id. An empty page
                            // leaves the zero set by refresh.
                            query.setMinId(schedules.get(schedules.size() - 1).getRownum());
                        }
                        if(SearchSchedulePresenter.this.isViewAttached()) {
                            // For example, 20 rows shows the wait-for-more footer, while 19 or 0
                            // rows shows the end-of-list footer.
                            if(schedules.size() == pageSize) {
                                getView().setWaitMoreView();
                            } else {
                                getView().setNoMoreView();
                            }
                            getView().showData(schedules);
                        }
                    }
                });
    }
}
