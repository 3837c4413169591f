/*
 * Keeps the reminder settings in one event object and publishes it over RxBus on save. Each call
 * from the view writes straight into that object. A new time is also formatted as HH:mm and pushed
 * back to an attached view.
 */
package com.tornefen.crm.ui.activity.scheduletimeconfig;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.event.OnScheduleTimeConfigEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.crm.base.mvp.ActivityPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class ScheduleTimeConfigPresenter extends ActivityPresenter<ScheduleTimeConfigContract.View2, ScheduleTimeConfigModel>
        implements ScheduleTimeConfigContract.Presenter {
    /**
     * One instance is reused for every save and is never replaced.
     */
    private OnScheduleTimeConfigEvent event=new OnScheduleTimeConfigEvent();;
    @Inject
    public ScheduleTimeConfigPresenter() {
        // Reminders start off until the view reports the switch state.
        event.setIsReminder(false);
    }



    @Override
    public void onTimeSelected(Date date) {
        event.setStartTime(date);
        if(isViewAttached()){
            // With no view attached, the stored time still changes but no labels are updated.
            getView().setNewTime(TimeUtils.date2String(date,new SimpleDateFormat("HH:mm", Locale.getDefault())));
        }
    }

    @Override
    public void saveConfig() {

        RxBus.getDefault().post(event);
    }

    @Override
    public void onDayNumChanged(Integer dayNum) {
        event.setDayNum(dayNum);
    }

    @Override
    public void onReminderChanged(Boolean isReminder) {
        event.setIsReminder(isReminder);
    }
}
