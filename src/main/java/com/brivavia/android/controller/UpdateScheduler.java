/*
 * Holds the context and AlarmManager needed to arm and disarm a one-shot refresh alarm aimed at
 * FingerprintUpdateReceiver. init must run before scheduleNext or cancelNext, which otherwise just
 * log a warning, and setInterval before scheduleNext, which reads the delay from the shared field.
 */
package com.brivavia.android.controller;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.brivavia.android.util.Logger2;

/**
 * 更新指纹计时器，独立出周期调用的部分
 */
public class UpdateScheduler {
    private static class InstanceHolder {
        public static final UpdateScheduler instance = new UpdateScheduler();
    }
    public static UpdateScheduler getInstance() {
        return InstanceHolder.instance;
    }

    private Context context;            //系统上下文
    /**
     * Milliseconds added to the current time; zero blocks scheduling.
     */
    private long interval;              //服务器返回的时间
    private AlarmManager alarmManager;  //计时器引用

    public void setInterval(long interval) {
        this.interval = interval;
    }
    public void init(Context context) {
        this.context = context;
        alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * 启动计时器
     */
    public void scheduleNext(){
        if (context != null && alarmManager != null){

            if (interval == 0){

                Logger2.error("Interval Time too close");

            } else {

                Logger2.log("Start Sending Next Update Broadcast");

                Intent intent_alarm = new Intent(context, FingerprintUpdateReceiver.class);
                intent_alarm.putExtra("TAG","BSFIT");
                PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent_alarm, 0);
                // RTC uses wall-clock time and does not wake a sleeping device; with interval
                // 30000 set at time T the alarm fires at T plus 30000 ms, or later once the device
                // wakes.
                alarmManager.set(AlarmManager.RTC, (System.currentTimeMillis() + interval), pi);

            }

        } else {

            Logger2.warn("Start Sending Next Update Broadcast failed");

         }
    }

    /**
     * 取消计时器广播，立即终止后续定期刷新功能
     */
    public void cancelNext(){
        if (context != null && alarmManager != null){

            Logger2.log("Cancel Sending Next Update Broadcast");

            Intent intent_alarm = new Intent(context, FingerprintUpdateReceiver.class);
            intent_alarm.putExtra("TAG", "BSFIT");
            // Same component and request code as in scheduleNext; PendingIntent matching ignores
            // extras, so this refers to the alarm set there and cancel removes it.
            PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent_alarm, 0);
            alarmManager.cancel(pi);

        } else {

            Logger2.warn("Start Sending Next Update Broadcast failed");

        }
    }

}
