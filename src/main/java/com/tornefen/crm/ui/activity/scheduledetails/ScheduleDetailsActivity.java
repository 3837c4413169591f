/*
 * A screen that shows one schedule's details and lets the user edit or delete it. The schedule id
 * arrives through ARouter and is copied into the presenter's query before each load or delete. The
 * presenter then calls back into the setter methods here to fill the text views. A bottom popup
 * menu offers edit, delete and cancel, and the window is dimmed while it shows. A refresh event on
 * RxBus triggers a reload, and a successful delete posts that event and closes the screen.
 */
package com.tornefen.crm.ui.activity.scheduledetails;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.event.OnScheduleListRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.crm.R;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.ActivityScheduleDetailsBinding;
import com.tornefen.crm.databinding.CrmPopScheduleMenuBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

/**
 * 日程计划详情
 */
@Route(path = "/crm/scheduledetails")
public class ScheduleDetailsActivity extends BaseActivity<ScheduleDetailsPresenter> implements ScheduleDetailsContract.ScheduleDetailsViewContract {


    /**
     * Binding for the main layout, created in createContentView and used by every setter.
     */
    private ActivityScheduleDetailsBinding binding;

    /**
     * Binding for the popup menu's layout. It is inflated with no parent so it can become the
     * popup's content view.
     */
    private CrmPopScheduleMenuBinding menuBinding;

    /**
     * Built once in initPopupWindow and reused each time the toolbar menu is tapped.
     */
    private PopupWindow menuPopup;

    /**
     * Filled by ARouter from the "schedule_details_id" route extra. The same id is used for
     * loading, deleting and navigating to edit.
     */
    @Autowired(name = "schedule_details_id")
    public BigInteger mCustomerScheduleId;


    @Override
    protected void injectDependencies() {
        getActivityComponent().injectScheduleDetailsActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_schedule_details,null,false);
        // The menu binding has to exist here because initData builds the popup from its root view.
        menuBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.crm_pop_schedule_menu,null,false);

        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.crmViewTitle.tvTitle.setText("日程计划详情");
        binding.crmViewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.crmViewTitle.toolbar.inflateMenu(R.menu.crm_menu_schedule_details);

        // This runs in initData, so menuPopup exists before initListener wires its click streams
        // and dismiss listener.
        initPopupWindow();
    }

    private void initPopupWindow() {
        // The popup spans the full width and wraps its content height.
        menuPopup = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setupPopupWindow(menuPopup);
    }

    private void setupPopupWindow(PopupWindow menuPopup) {
        menuPopup.setBackgroundDrawable(new BitmapDrawable(null,""));
        menuPopup.setFocusable(true);
        menuPopup.setTouchable(true);
        // Taps outside the popup do not dismiss it, so it closes through its own buttons, the back
        // key (it is focusable) or the code.
        menuPopup.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        loadScheduleDetails();
    }

    private void loadScheduleDetails() {
        // The id is written into the presenter's detail query before each request, so a reload
        // after a refresh event uses the same id.
        presenter.setDetailScheduleId(mCustomerScheduleId);
        presenter.loadDetails();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.crmViewTitle.toolbar.setNavigationOnClickListener(view -> finish());

        // Every toolbar menu item opens the same popup, and returning true marks the click as
        // handled.
        binding.crmViewTitle.toolbar.setOnMenuItemClickListener(item -> {
            showPopupWindow(menuPopup);
            return true;
        });

        // When a list refresh event is posted, the details are queried again. bindToLifecycle ends
        // the subscription with the activity.
        RxBus.getDefault().toObserverable(OnScheduleListRefreshEvent.class)
                .compose(bindToLifecycle())
                .subscribe(onScheduleListRefreshEvent -> loadScheduleDetails(), onError);
        bindViewEvents();
    }

    private void showPopupWindow(PopupWindow menuPopup) {
        // The popup is anchored to the bottom centre of the root layout. Dimming to 0.4 is undone
        // by the dismiss listener set in bindViewEvents.
        menuPopup.showAtLocation(binding.rootLayout,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        backgroundAlpha(0.4f);
    }

    private void bindViewEvents() {
        // Each menu button uses throttleFirst, so the first click passes and any further clicks
        // within the next 2000 ms are dropped.
        RxView.clicks(menuBinding.tvCancel)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    menuPopup.dismiss();
                }, onError);
        RxView.clicks(menuBinding.tvDelete)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    showDeleteDialog();
                }, onError);

        RxView.clicks(menuBinding.tvEdit)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    navigateToEdit();
                }, onError);

        // Restores full opacity however the popup closes, whether by cancel, edit, delete or the
        // back key.
        menuPopup.setOnDismissListener(() -> backgroundAlpha(1f));
    }//延迟。距离上次点击2000ms后才有效。不支持防抖

    private void showDeleteDialog() {
        // The popup is closed first so the confirmation dialog is not shown over it.
        if (menuPopup.isShowing()){
            menuPopup.dismiss();
        }
        new AlertDialog.Builder(activity)
                .setTitle("是否删除该日程计划？")
                .setPositiveButton("确定", (dialog, which) -> deleteSchedule())
                .setNegativeButton("取消",null)
                .show();
    }

    private void deleteSchedule() {
        // The id is copied into the presenter's separate delete query right before the request.
        presenter.setDeleteScheduleId(mCustomerScheduleId);
        presenter.deleteSchedule();
    }


    private void navigateToEdit() {
        if (menuPopup.isShowing()){
            menuPopup.dismiss();
        }
        // Opens the edit route with the same id key and the type "edit".
        ARouter.getInstance().build("/crm/scheduledetailsedit")
                .withObject("schedule_details_id", mCustomerScheduleId)
                .withString("type", "edit")
                .navigation();
    }


    @Override
    public void deleteSuccess() {
        // The refresh event is posted before finish so that subscribed list screens reload without
        // the deleted schedule.
        RxBus.getDefault().post(new OnScheduleListRefreshEvent());
        toast("删除日程计划成功");
        finish();
    }

    @Override
    public void setTitle(String title) {
        binding.tvScheduleTheme.setText(title);
    }

    @Override
    public void setStatus(String statusName) {
        binding.tvScheduleStatus.setText(statusName);
    }

    @Override
    public void setStartTime(long startTime) {
        // The time is shown only to the hour, with a suffix appended. For example, 14:30 on a
        // given day is shown as that date followed by "14时".
        binding.tvScheduleStartTime.setText(TimeUtils.millis2String(startTime, new SimpleDateFormat("yyyy-MM-dd HH"))+"时");
    }

    @Override
    public void setContent(String content) {
        binding.tvScheduleContent.setText(content);
    }

    @Override
    public void setCreateTime(long createTime) {
        // The default-locale formatter shows the creation time to the minute.
        binding.tvScheduleCreateTime.setText(TimeUtils.millis2String(createTime, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
    }

    @Override
    public void setNotifyConfig(String notifyConfig) {
        binding.tvScheduleNotigyTime.setText(notifyConfig);
    }
}
