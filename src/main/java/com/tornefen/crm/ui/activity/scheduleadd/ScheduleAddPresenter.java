/*
 * Collects the fields of one new schedule into a single ScheduleCreateQuery as the activity
 * reports each choice, then validates and sends it on submit. Theme loading and creation both run
 * the model's observables on IO with the activity lifecycle and switch back to the main thread.
 * Their results reach the view through ThemesSubscriber and CreateSubscriber. The query lives as
 * long as the presenter, so fields set earlier persist across failed submits.
 */
package com.tornefen.crm.ui.activity.scheduleadd;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.event.OnScheduleTimeConfigEvent;
import com.tornefen.basic.crm.query.ScheduleCreateQuery;
import com.tornefen.basic.crm.query.ScheduleThemeQuery;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class ScheduleAddPresenter extends ActivityPresenter<ScheduleAddContract.View2,ScheduleAddModel> implements ScheduleAddContract.Presenter {

    private ScheduleCreateQuery scheduleCreateQuery = new ScheduleCreateQuery();
    private ScheduleThemeQuery themeQuery = new ScheduleThemeQuery();

    @Inject
    public ScheduleAddPresenter() {
    }

    @Override
    public void setQueryTimeData(OnScheduleTimeConfigEvent event) {

        // Stores the reminder flag as 1 or 0 and the reminder clock time in millis.
        // adjustRemindTime later replaces the date part of that millis value.
        scheduleCreateQuery.setIsReminder(event.getIsReminder() ? 1 : 0);
        scheduleCreateQuery.setRemindTime(TimeUtils.date2Millis(event.getStartTime()));
        scheduleCreateQuery.setDayNum(event.getDayNum());

        // With dayNum 0 and 08:00 the label is the same-day prefix plus 08:00; with dayNum 2 and
        // 09:30 it is 2天前09:30.
        String time = scheduleCreateQuery.getDayNum() == 0 ? "当天" : scheduleCreateQuery.getDayNum() + "天前";
        time += TimeUtils.date2String(event.getStartTime(), new SimpleDateFormat("HH:mm", Locale.getDefault()));

        String result = event.getIsReminder() ? "不提醒" : time;

        if (isViewAttached()) {
            getView().setNotifyTime(result);
        }

    }

    @Override
    public void loadThemes() {

        themeQuery.setKey("SCHEDULE_THEME");

        // Only the response's data part reaches ThemesSubscriber.
        model.queryThemes(themeQuery).compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ThemesSubscriber(this));
    }

    @Override
    public void setStartTime(long time) {
        scheduleCreateQuery.setStartTime(time);
    }


    @Override
    public void setTitle(String title) {
        scheduleCreateQuery.setScheduleTitle(title);
    }

    @Override
    public void setCustomerIds(ArrayList<String> customerIds) {
        // Joins ids with commas, e.g. [3, 7] becomes "3,7". An empty list gives "", which fails
        // the required check in submit.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < customerIds.size(); i++) {
            stringBuilder.append(customerIds.get(i));
            if (i != customerIds.size() - 1) {
                stringBuilder.append(",");
            }
        }
        scheduleCreateQuery.setCustomerIds(stringBuilder.toString());
    }

    @Override
    public void submit(String content) {
        // Content is stored only when non-empty; an empty field leaves whatever the query already
        // held.
        if (!TextUtils.isEmpty(content)) {
            scheduleCreateQuery.setScheduleContent(content);
        }

        // Start time 0 means the picker was never used. This check runs before the length check,
        // so over-long text with a missing field reports the missing field.
        if (TextUtils.isEmpty(scheduleCreateQuery.getCustomerIds()) || TextUtils.isEmpty(scheduleCreateQuery.getScheduleTitle()) || scheduleCreateQuery.getStartTime() == 0) {
            getView().vertifyFalied();
            return;
        }

        // The limit counts untrimmed characters, while the activity's counter shows the trimmed
        // count.
        if (content.length() > 500) {
            if (isViewAttached()) {
                getView().toast("超过字数限制");
            }
            return;
        }

        // Runs just before sending, so the reminder date follows the final start time and dayNum.
        adjustRemindTime();

        model.createSchedule(scheduleCreateQuery)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new CreateSubscriber(this));

    }

    // 提醒时间 = 开始日期提前 dayNum 天后的日期 + 设定的提醒时刻
    private void adjustRemindTime() {
        // The date is the start time moved back dayNum days, and the clock part is the stored
        // remind time. A start on the 10th at 15:00 with dayNum 2 and remind time 08:00 gives the
        // 8th at 08:00.
        long startTime = scheduleCreateQuery.getStartTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        calendar.add(Calendar.DATE, -scheduleCreateQuery.getDayNum());
        String result = TimeUtils.date2String(calendar.getTime());

        String remindTime = TimeUtils.millis2String(scheduleCreateQuery.getRemindTime());
        String[] newStartTime = result.split(" ");
        String[] newRemindTime = remindTime.split(" ");

        // Relies on TimeUtils' default pattern having a single space between date and time, and
        // string2Millis parses the joined text back with that same pattern.
        remindTime = newStartTime[0] + " " + newRemindTime[1];
        scheduleCreateQuery.setRemindTime(TimeUtils.string2Millis(remindTime));
    }

}
