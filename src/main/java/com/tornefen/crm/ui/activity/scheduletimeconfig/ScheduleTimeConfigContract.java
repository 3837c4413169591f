/*
 * Contract between the reminder screen and its presenter. The view gets formatted times, the
 * presenter gets each user input and a save request, and the model adds nothing to the base Model.
 */
package com.tornefen.crm.ui.activity.scheduletimeconfig;

import com.tornefen.crm.base.mvp.ActivityView;

import java.util.Date;

public interface ScheduleTimeConfigContract {
    void setReminder(Boolean isReminder);

    interface View2 extends ActivityView {
        void setNewTime(String newTime);
    }

    interface Presenter {
        void onTimeSelected(Date date);
        void saveConfig();
        void onDayNumChanged(Integer dayNum);
        void onReminderChanged(Boolean isReminder);
    }

    interface Model extends com.tornefen.crm.base.mvp.Model {

    }
}
