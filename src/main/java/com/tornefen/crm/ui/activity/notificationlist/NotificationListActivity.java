/*
 * Screen listing reminders of one category. The category string, injected from the router extra,
 * picks the title and the presenter's remind type in initData, then drives item-click routing.
 * initView builds one backing list shared with the adapter and starts the first load. Presenter
 * callbacks such as showData and deleteSuccessful change that list in place and notify the
 * load-more wrapper. A click marks a row read locally and on the server before opening a detail
 * page; a long click asks before deleting.
 */
package com.tornefen.crm.ui.activity.notificationlist;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.crm.dto.NotificationListDTO;
import com.tornefen.basic.crm.event.OnNoticicationReadEvent;
import com.tornefen.basic.crm.event.OnNotificationListEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.NotificationListAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.DefaultLoadingBinding;
import com.tornefen.crm.databinding.NotificationListBinding;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/crm/notificationlist")
public class NotificationListActivity extends BaseActivity<NotificationListPresenter> implements NotificationListContract.View2{
    private NotificationListBinding binding;
    /**
     * Inflated without a parent and never used as the content view; its root becomes the load-more
     * footer in initView.
     */
    private DefaultLoadingBinding loadingBinding;

    /**
     * The same instance is handed to the adapter, so it is only cleared, refilled or trimmed,
     * never reassigned.
     */
    private List<NotificationListDTO> notifications;
    private NotificationListAdapter adapter;
    /**
     * Wraps the adapter and is what the RecyclerView holds, so change notifications go to the
     * wrapper rather than the adapter.
     */
    private LoadMoreWrapper loadMoreWrapper;

    /**
     * Public so the generated injector can assign it. It must be non-null, because switching on a
     * null String throws NullPointerException.
     */
    @Autowired(name = "notification_list")
    public String notificationCategary;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectNotificationListActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_notification_list, null, false);
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Title and remind type follow the category passed in by the router
        switch (notificationCategary) {
            case "schedule":
                binding.viewTitle.tvTitle.setText("日程计划提醒");
                presenter.setRemindType(0);
                break;
            case "order":
                binding.viewTitle.tvTitle.setText("派单提醒");
                presenter.setRemindType(1);
                break;
            case "sea":
                binding.viewTitle.tvTitle.setText("公海提醒");
                presenter.setRemindType(2);
                break;
            // For an unknown category the remind type is left at NotificationQuery's default.
            default:
                binding.viewTitle.tvTitle.setText("提醒");
                break;
        }
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
    }

    @Override
    protected void initView() {
        super.initView();

        notifications = new ArrayList<>();
        adapter = new NotificationListAdapter(activity, R.layout.crm_item_notification_list, notifications);
        adapter.setCategory(notificationCategary);
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // A staggered layout with span count 1 gives a single vertical column.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);

        loadNotifications();
    }

    private void loadNotifications() {
        presenter.loadNotifications();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // bindToLifecycle ends the subscription with the activity, and errors go to the shared
        // onError handler.
        RxToolbar.navigationClicks(binding.viewTitle.toolbar).compose(bindToLifecycle()).subscribe(o->{
            onBackPressedSupport();
        }, onError);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                NotificationListDTO notification = notifications.get(position);
                // Status 1 is set on the local object and the row is redrawn before the server
                // call, so the row updates even if markAsRead fails.
                notification.setReminderStatus(1);
                loadMoreWrapper.notifyItemChanged(position);
                presenter.markAsRead(notification);
                switch (notificationCategary) {
                    case "schedule":
                        openScheduleDetail(notification);
                        break;
                    case "order":
                        openWebDetail(notification);
                        break;
                    // Sea reminders are marked read but open no page.
                    case "sea":
                        break;
                    default:
                        binding.viewTitle.tvTitle.setText("提醒");
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The item is looked up by position only when Delete is pressed, not at long-click
                // time.
                new AlertDialog.Builder(activity)
                        .setTitle("是否删除此提醒")
                        .setPositiveButton("删除", (dialog, which) -> presenter.deleteNotification(notifications.get(position)))
                        .setNegativeButton("取消", null)
                        .show();
                // Returning true consumes the long click.
                return true;
            }
        });
    }

    private void openScheduleDetail(NotificationListDTO notification) {
        // The schedule detail route receives the relation id under "schedule_batch_no".
        ARouter.getInstance().build("/crm/scheduledetailsmore")
                .withObject("schedule_batch_no", notification.getRelationId())
                .navigation();
    }

    private void openWebDetail(NotificationListDTO notification) {
        ARouter.getInstance().build("/core/web")
                .withString("web_home_url", presenter.buildWebUrl(notification))
                .navigation();
    }

    @Override
    public void deleteSuccessful(NotificationListDTO notification) {
        // List.remove(Object) drops the first element equal to the given one, so this works
        // whatever the item's index is now.
        notifications.remove(notification);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void showData(List<NotificationListDTO> notifications) {
        // Cleared and refilled in place so the adapter's reference stays valid. The event below is
        // posted after every load, including an empty one.
        this.notifications.clear();
        this.notifications.addAll(notifications);
        loadMoreWrapper.notifyDataSetChanged();
        RxBus.getDefault().post(new OnNotificationListEvent());
    }

    @Override
    public void updateNotification() {
        // Called only when the unread count is zero.
        RxBus.getDefault().post(new OnNoticicationReadEvent());
    }
}
