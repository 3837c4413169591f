/*
 * Loads schedule details for one batch number and turns them into view updates. setBatchNo stores
 * the number in the query, and loadDetails sends it through the model. On the main thread it then
 * hands the records to showData and a reminder label to setNotifyConfig. An empty result or a
 * detached view leaves the screen untouched, and the label comes from the first record's start
 * time and reminder date.
 */
package com.tornefen.crm.ui.activity.scheduledetailsmore;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.ScheduleDetailsDTO;
import com.tornefen.basic.crm.query.ScheduleDetailsQuery;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class ScheduleDetailsMorePresenter extends ActivityPresenter<ScheduleDetailsMoreContract.View2, ScheduleDetailsMoreModel> implements ScheduleDetailsMoreContract.Presenter {

    /**
     * Shared between setBatchNo and loadDetails; its batch number is what each load requests.
     */
    private ScheduleDetailsQuery query = new ScheduleDetailsQuery();

    @Inject
    public ScheduleDetailsMorePresenter() {
    }

    @Override
    public void loadDetails() {
        model.fetchDetails(query)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<List<ScheduleDetailsDTO>>() {
                    @Override
                    public void onNext(List<ScheduleDetailsDTO> scheduleDetailsDTOS) {
                        handleDetails(scheduleDetailsDTOS);
                    }

                    void handleDetails(List<ScheduleDetailsDTO> results) {
                        // Empty responses stop here, which keeps showData's first-element reads in
                        // range.
                        if (results.isEmpty()) {
                            return;
                        }
                        if (isViewAttached()) {
                            getView().showData(results);
                            String notifyConfig = "";
                            Integer isRemind = results.get(0).getIsReminder();
                            // Only a non-null 0 takes the reminder branch; null or any other value
                            // yields "不提醒".
                            if (isRemind != null && isRemind == 0) {
                                // span in whole days (86400000 ms per day)
                                Long startDay = TimeUtils.getTimeSpan(results.get(0).getScheduleStartTime() + TimeZone.getDefault().getOffset(results.get(0).getScheduleStartTime()), 0L, 86400000);
                                // The zone offset is added to each instant so the day index counts
                                // local calendar days rather than UTC ones.
                                Long remindDay = TimeUtils.getTimeSpan(results.get(0).getReminderDate() + TimeZone.getDefault().getOffset(results.get(0).getReminderDate()), 0L, 86400000);
                                // Example: a start on local day 100 and a reminder on local day 97
                                // give 3, so a 09:30 clock makes "3天前09:30". A 4-day gap shows the
                                // full yyyy-MM-dd HH:mm reminder instead.
                                Long dayNum = startDay - remindDay;
                                String remindClock = TimeUtils.millis2String(results.get(0).getReminderDate(), new SimpleDateFormat("HH:mm", Locale.getDefault()));

                                if (dayNum == 0) {
                                    notifyConfig = "当天" + remindClock;
                                } else if (dayNum <= 3) {
                                    notifyConfig = dayNum + "天前" + remindClock;
                                } else {
                                    notifyConfig = TimeUtils.millis2String(results.get(0).getReminderDate(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
                                }
                            } else {
                                notifyConfig = "不提醒";
                            }
                            getView().setNotifyConfig(notifyConfig);
                        }
                    }
                });
    }

    @Override
    public void setBatchNo(String batchNo) {
        query.setBatchNo(batchNo);
    }


}
