/*
 * Turns the schedule details response into view updates. It fills the title, content, times and
 * status from the first DTO only. It also builds a reminder label from the gap in calendar days
 * between the start and reminder timestamps.
 */
package com.tornefen.crm.ui.activity.scheduledetails;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.ScheduleDetailsDTO;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

class DetailsSubscriber extends ScheduleDetailsPresenter.ActivityRequestObserver<List<ScheduleDetailsDTO>>{

    private final ScheduleDetailsPresenter presenter;

    DetailsSubscriber(ScheduleDetailsPresenter presenter) {
        // the observer is an inner class of the presenter
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<ScheduleDetailsDTO> response) {
        // Nothing is updated when the view is detached or the list is empty. Any DTOs after the
        // first are ignored.
        if (presenter.isViewAttached()&&!response.isEmpty()){
            presenter.getView().setTitle(response.get(0).getScheduleTitle());
            presenter.getView().setContent(response.get(0).getScheduleContent());
            presenter.getView().setStartTime(response.get(0).getScheduleStartTime());
            presenter.getView().setCreateTime(response.get(0).getCreateTime());
            // The numeric status is turned into display text by the model, which indexes a
            // resource string array with it.
            presenter.getView().setStatus(presenter.model.getStatusName(response.get(0).getScheduleStatus()));
            String reminderTime;
            // A reminder label is computed only when isReminder is exactly 0. A null or any other
            // value falls through to the no-reminder text.
            if (response.get(0).getIsReminder()!=null&&response.get(0).getIsReminder()==0){
                // getTimeSpan on local-time millis with a unit of 86400000 ms gives whole local days since epoch, so the
                // difference counts calendar-day steps. Example: start at day 18000 with the
                // reminder at day 17998 gives 2, which is shown as "2天前HH:mm".
                Long startTime = TimeUtils.getTimeSpan(response.get(0).getScheduleStartTime() + TimeZone.getDefault().getOffset(response.get(0).getScheduleStartTime()), 0, 86400000);
                Long reminderDate = TimeUtils.getTimeSpan(response.get(0).getReminderDate() + TimeZone.getDefault().getOffset(response.get(0).getReminderDate()), 0, 86400000);
                Long reminderOfDay = startTime - reminderDate;
                // The clock part always comes from the reminder timestamp, formatted in the
                // default time zone and locale.
                String time = TimeUtils.millis2String(response.get(0).getReminderDate(), new SimpleDateFormat("HH:mm", Locale.getDefault()));
                if (reminderOfDay == 0){
                    reminderTime = "当天"+time;
                }else if (reminderOfDay<=3){
                    reminderTime = reminderOfDay + "天前"+time;
                }else {
                    // A gap of more than 3 days drops the relative wording and shows the full
                    // reminder date and time.
                    reminderTime = TimeUtils.millis2String(response.get(0).getReminderDate(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
                }
            }else {
                reminderTime = "不提醒";
            }
            presenter.getView().setNotifyConfig(reminderTime);
        }
    }
}
