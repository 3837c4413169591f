/*
 * Backs a screen that creates or edits a schedule. It fetches theme options and status names for
 * pickers, loads an existing schedule into a shared ScheduleCreateQuery, and sends that same query
 * to either addSchedule or editSchedule. The view's setters fill createQuery field by field, and
 * setQueryTimeData stores the reminder choice. Just before either submit, combineRemindTime merges
 * start time, day offset and clock time into one reminder instant. Network results pass through
 * composeIoWithActivityLifecycle and observeOnMainThread, and their observers touch the view only
 * while isViewAttached() is true; for editing, setQueryScheduleId must come before
 * loadScheduleDetails.
 */
package com.tornefen.crm.ui.activity.scheduledetailsedit;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.ScheduleDetailsDTO;
import com.tornefen.basic.crm.dto.ScheduleThemeDTO;
import com.tornefen.basic.crm.event.OnScheduleTimeConfigEvent;
import com.tornefen.basic.crm.query.ScheduleCreateQuery;
import com.tornefen.basic.crm.query.ScheduleQuery;
import com.tornefen.basic.crm.query.ScheduleThemeQuery;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class ScheduleDetailsEditPresenter extends ActivityPresenter<ScheduleDetailsEditContract.EditView, ScheduleDetailsEditPresenterFactory> implements ScheduleDetailsEditContract.Presenter {

    /**
     * Payload for both submitCreate and submitEdit. Every setter, loadScheduleDetails and
     * setQueryTimeData write into this one instance, so values from a loaded schedule stay in
     * place unless the view overwrites them.
     */
    ScheduleCreateQuery createQuery = new ScheduleCreateQuery();

    /**
     * Holds only the id that loadScheduleDetails fetches by; setQueryScheduleId fills it, separate
     * from the id carried in createQuery.
     */
    private ScheduleQuery scheduleQuery = new ScheduleQuery();

    private ScheduleThemeQuery themeQuery = new ScheduleThemeQuery();

    @Inject
    public ScheduleDetailsEditPresenter() {
    }

    @Override
    public void loadThemes() {
        themeQuery.setKey("SCHEDULE_THEME");
        model.queryScheduleThemes(themeQuery)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<List<ScheduleThemeDTO>>() {
                    @Override
                    public void onNext(List<ScheduleThemeDTO> scheduleThemeDTOS) {
                        showThemes(scheduleThemeDTOS);
                    }

                    // The theme list reaches the view only if it is still attached when the
                    // response arrives; otherwise it is dropped.
                    void showThemes(List<ScheduleThemeDTO> themes) {
                        if (isViewAttached()) {
                            getView().showPopData(themes);
                        }
                    }
                });
    }

    @Override
    public void loadStatusOptions() {
        // Runs synchronously and calls getView() directly, so it expects an attached view.
        List<String> options = model.getStatusNames();
        getView().showStatusPopData(options);
    }

    @Override
    public void loadScheduleDetails() {
        model.queryScheduleDetails(scheduleQuery)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<List<ScheduleDetailsDTO>>() {
                    @Override
                    public void onNext(List<ScheduleDetailsDTO> scheduleDetailsDTOS) {
                        applyScheduleDetails(scheduleDetailsDTOS);
                    }

                    // Reads only the first element, so the response must hold at least one
                    // schedule. createQuery is filled before the view check, so the loaded values
                    // are kept for a later submitEdit even when the view has detached.
                    void applyScheduleDetails(List<ScheduleDetailsDTO> details) {
                        createQuery.setCustomerScheduleId(details.get(0).getCustomerScheduleId());
                        createQuery.setScheduleTitle(details.get(0).getScheduleTitle());
                        createQuery.setScheduleContent(details.get(0).getScheduleContent());
                        createQuery.setStartTime(details.get(0).getScheduleStartTime());
                        createQuery.setScheduleStatus(details.get(0).getScheduleStatus());
                        if (isViewAttached()) {
                            getView().setTitle(details.get(0).getScheduleTitle());
                            getView().setContent(details.get(0).getScheduleContent());
                            getView().setStartTime(details.get(0).getScheduleStartTime());
                            getView().setStatus(model.getStatusName(details.get(0).getScheduleStatus()));
                        }

                        // span in whole days (86400000 ms per day)
                        Long startDay = TimeUtils.getTimeSpan(details.get(0).getScheduleStartTime() + TimeZone.getDefault().getOffset(details.get(0).getScheduleStartTime()), 0L, 86400000);
                        // Adding the default zone offset turns each instant into local wall-clock
                        // millis, so dividing by a day counts local calendar days. getTimeSpan
                        // against 0L yields that local day index.
                        Long remindDay = TimeUtils.getTimeSpan(details.get(0).getReminderDate() + TimeZone.getDefault().getOffset(details.get(0).getReminderDate()), 0L, 86400000);
                        // Example: a start on local day 100 and a reminder on local day 98 give
                        // dayNum 2.
                        Long dayNum = startDay - remindDay;
                        String remindClock = TimeUtils.millis2String(details.get(0).getReminderDate(), new SimpleDateFormat("HH:mm", Locale.getDefault()));
                        String notifyConfig;

                        // Label rules: 0 gives "当天" plus the HH:mm clock. Up to 3 gives the count,
                        // "天前" and the clock, so dayNum 2 at 09:30 gives "2天前09:30". A larger gap
                        // shows the full yyyy-MM-dd HH:mm reminder.
                        if (dayNum == 0) {
                            notifyConfig = "当天" + remindClock;
                        } else if (dayNum <= 3) {
                            notifyConfig = dayNum + "天前" + remindClock;
                        } else {
                            notifyConfig = TimeUtils.millis2String(details.get(0).getReminderDate(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
                        }
                        // The loaded reminder is replayed through setQueryTimeData, the same path
                        // the view uses. That way createQuery gets isReminder, remindTime and
                        // dayNum, and the view's notify-time text is refreshed.
                        OnScheduleTimeConfigEvent event = new OnScheduleTimeConfigEvent();
                        // A null isReminder counts as on; only an explicit 0 turns it off.
                        event.setIsReminder(details.get(0).getIsReminder() == null || details.get(0).getIsReminder() != 0);
                        event.setDayNum(dayNum.intValue());
                        event.setStartTime(TimeUtils.millis2Date(details.get(0).getReminderDate()));
                        setQueryTimeData(event);
                    }
                });
    }

    /**
     * Copies the reminder choice into createQuery: the flag as 1 or 0, the event's start time as
     * remindTime millis and the day offset. Only the clock part of remindTime survives, because
     * combineRemindTime later replaces its date.
     */
    @Override
    public void setQueryTimeData(OnScheduleTimeConfigEvent event) {
        createQuery.setIsReminder(event.getIsReminder() ? 1 : 0);
        createQuery.setRemindTime(TimeUtils.date2Millis(event.getStartTime()));
        createQuery.setDayNum(event.getDayNum());
        String dateStr = TimeUtils.date2String(event.getStartTime(), new SimpleDateFormat("HH:mm", Locale.getDefault()));

        // The label is "当天" for 0, otherwise the count followed by "天前", with the HH:mm clock
        // appended; 1 and 08:00 give "1天前08:00".
        String remindTime = createQuery.getDayNum() == 0 ? "当天" : createQuery.getDayNum() + "天前";
        remindTime += dateStr;
        String notifyTime = event.getIsReminder() ? "不提醒" : remindTime;
        if (isViewAttached()) {
            getView().setNotifyTime(notifyTime);
        }
    }

    /**
     * Content overwrites createQuery only when non-empty, so an empty field keeps earlier content.
     * A missing title or zero start time then reports vertifyFalied, and content over 500
     * characters shows a toast. Only after both checks is the reminder combined and the request
     * sent.
     */
    @Override
    public void submitCreate(String scheduleContent) {
        if (!TextUtils.isEmpty(scheduleContent)) {
            createQuery.setScheduleContent(scheduleContent);
        }
        if (TextUtils.isEmpty(createQuery.getScheduleTitle()) || createQuery.getStartTime() == 0L) {
            if (isViewAttached()) {
                getView().vertifyFalied();
            }
            return;
        }
        if (scheduleContent.length() > 500) {
            if (isViewAttached()) {
                getView().toast("超过字数限制");
            }
            return;
        }

        // Must follow setStartTime and setQueryTimeData, since it reads startTime, dayNum and
        // remindTime from createQuery.
        combineRemindTime();

        model.addSchedule(createQuery)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        onCreateDone(s);
                    }

                    public void onCreateDone(String result) {
                        if (isViewAttached()) {
                            getView().createSuccess();
                        }
                    }
                });
    }

    /**
     * Applies the same checks as submitCreate without the 500-character limit. It then sends
     * createQuery, whose customerScheduleId comes from loadScheduleDetails or setScheduleId, to
     * editSchedule.
     */
    @Override
    public void submitEdit(String scheduleContent) {
        if (!TextUtils.isEmpty(scheduleContent)) {
            createQuery.setScheduleContent(scheduleContent);
        }
        if (TextUtils.isEmpty(createQuery.getScheduleTitle()) || createQuery.getStartTime() == 0L) {
            if (isViewAttached()) {
                getView().vertifyFalied();
            }
            return;
        }
        combineRemindTime();
        model.editSchedule(createQuery)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        onEditDone(s);
                    }

                    public void onEditDone(String result) {
                        if (isViewAttached()) {
                            getView().editSuccess();
                        }
                    }
                });
    }

    @Override
    public void setQueryScheduleId(BigInteger customerScheduleId) {
        scheduleQuery.setCustomerScheduleId(customerScheduleId);
    }

    @Override
    public void setScheduleTitle(String scheduleTitle) {
        createQuery.setScheduleTitle(scheduleTitle);
    }

    @Override
    public void setScheduleStatus(int index) {
        createQuery.setScheduleStatus(index);
    }

    @Override
    public void setStartTime(long startTime) {
        createQuery.setStartTime(startTime);
    }

    @Override
    public void setCustomerIds(BigInteger customerId) {
        // Stored as the id's decimal string.
        createQuery.setCustomerIds(customerId.toString());
    }

    @Override
    public void setScheduleId(BigInteger id) {
        // Sets the id in the submit payload; setQueryScheduleId sets the separate one used for
        // loading.
        createQuery.setCustomerScheduleId(id);
    }

    // Reminder = date of (start - dayNum days) combined with the clock time of the current remind time
    private void combineRemindTime() {
        long start = createQuery.getStartTime();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(start);
        // Calendar.add rolls across month and year ends, so two days before the 1st lands at the
        // end of the previous month.
        cal.add(Calendar.DAY_OF_MONTH, -createQuery.getDayNum());
        String remindDayText = TimeUtils.date2String(cal.getTime());
        // Both TimeUtils calls use its default "yyyy-MM-dd HH:mm:ss" pattern, so splitting on the
        // space below yields a date part and a clock part.
        String remindClockText = TimeUtils.millis2String(createQuery.getRemindTime());

        String[] remindDayParts = remindDayText.split(" ");
        String[] remindClockParts = remindClockText.split(" ");

        // Example: a start at 14:00:00, dayNum 2 and remindTime at 09:30:00 give the date two days
        // before the start at 09:30:00. A second call gives the same value, since only
        // remindTime's clock is reused.
        String requireDate = remindDayParts[0] + " " + remindClockParts[1];
        long requireTime = TimeUtils.string2Millis(requireDate);
        createQuery.setRemindTime(requireTime);
    }
}
