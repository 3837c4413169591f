/*
 * Shows a reminder summary with three entries, schedule, order and sea, each of which opens the
 * shared notification list route with its own type string. Data loads once when the views are
 * built, and again whenever an OnNotificationListEvent is posted on RxBus. The presenter delivers
 * each result to showData. The click and event subscriptions are bound to the activity lifecycle,
 * so they end with it.
 */
package com.tornefen.crm.ui.activity.notification;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.NotificationDTO;
import com.tornefen.basic.crm.event.OnNotificationListEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.crm.R;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.NotificationBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.Locale;

@Route(path = "/crm/notification")
public class NotificationActivity extends BaseActivity<NotificationPresenter> implements NotificationContract.View2 {

    private NotificationBinding binding;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectNotificationActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_notification, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.viewTitle.tvTitle.setText("提醒");
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
    }

    @Override
    protected void initView() {
        super.initView();
        refreshData();
    }

    private void refreshData() {
        presenter.loadData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.viewTitle.toolbar.setNavigationOnClickListener(v -> finish());

        // Errors from each click stream go to the base class's onError handler.
        RxView.clicks(binding.rlSchedule).compose(this.<Object>bindToLifecycle()).subscribe(click -> openScheduleList(), onError);

        RxView.clicks(binding.rlOrder).compose(this.<Object>bindToLifecycle()).subscribe(click -> openOrderList(), onError);

        RxView.clicks(binding.rlSea).compose(this.<Object>bindToLifecycle()).subscribe(click -> openSeaList(), onError);

        // Any list event reloads the whole summary, whatever its content.
        RxBus.getDefault().toObserverable(OnNotificationListEvent.class).compose(this.<OnNotificationListEvent>bindToLifecycle()).subscribe(event -> refreshData(), onError);
    }

    private void openScheduleList() {
        // Opens the shared list route with the type "schedule". The order and sea entries differ
        // only in this string.
        ARouter.getInstance().build("/crm/notificationlist").withString("notification_list", "schedule").navigation();
    }

    private void openOrderList() {
        ARouter.getInstance().build("/crm/notificationlist").withString("notification_list", "order").navigation();
    }

    private void openSeaList() {
        ARouter.getInstance().build("/crm/notificationlist").withString("notification_list", "sea").navigation();
    }

    @Override
    public void showData(NotificationDTO data) {
        // Only the first entry of each list is read. Its row count sets the text and whether the
        // marker is visible.
        binding.tvScheduleContent.setText("今天还有" +
            data.getShculdeList().get(0).getRows() +
            "位客户需要回访哦~");

        long toTime = data.getShculdeList().get(0).getRemindDate();
        // When the remind date is not positive, the earlier time text stays in place.
        if (toTime > 0)
            binding.tvScheduleTime.setText(TimeUtils.getFriendlyTimeSpanByNow(toTime));
        if (data.getShculdeList().get(0).getRows() == 0)
            binding.ivScheduleNotify.setVisibility(View.GONE);
        else
            binding.ivScheduleNotify.setVisibility(View.VISIBLE);

        binding.tvOrderContent.setText("平台推送" +
            data.getOrderList().get(0).getRows() +
            "笔订单给您啦~");

        long orderTime = data.getOrderList().get(0).getRemindDate();
        // The schedule time uses the library's relative span, but the order time uses formatTime
        // below.
        if (orderTime > 0)
            binding.tvOrderTime.setText(formatTime(orderTime));
        if (data.getOrderList().get(0).getRows() == 0)
            binding.ivOrderNotify.setVisibility(View.GONE);
        else
            binding.ivOrderNotify.setVisibility(View.VISIBLE);

        // The sea entry only updates its text. No time or marker is set for it.
        binding.tvSeaContent.setText("有" + data.getSeaList().get(0).getRows() + "条公海回收提醒");
    }

    /**
     * Formats a millisecond timestamp against the current time. Future times show as a date, and
     * gaps under one second, one minute or one hour show as just now, seconds or minutes. Older
     * times show as today or yesterday with hour and minute, or else as a date. Example: 90000 ms
     * ago gives 1 minute, since 90000 / 60000 is 1.
     */
    private String formatTime(long stamp) {
        long time_local = System.currentTimeMillis();
        long diff = time_local - stamp;

        if (diff < 0)
            return String.format("%tF", stamp);
        else if (diff < 1000)
            return "刚刚";
        else if (diff < 60000)
            return String.format(Locale.getDefault(), "%d秒前", diff / 1000);
        else if (diff < 3600000)
            return String.format(Locale.getDefault(), "%d分钟前", diff / 60000);
        else { //超过１小时
            // Shifts to UTC+8, rounds down to midnight, then shifts back for a UTC+8 day start. Example:
            // with 10:00 UTC now, today begins at 16:00 UTC the previous day.
            long today = (time_local + 8 * 3600000) / 86400000 * 86400000 - 8 * 3600000;
            // Times from the computed day start onward count as today, and the 24 hours before it
            // count as yesterday.
            if (stamp >= today)
                return String.format("今天%tR", stamp);
            else if (stamp >= today - 86400000)
                return String.format("昨天%tR", stamp);
            else
                return String.format("%tF", stamp);
        }
    }
}
