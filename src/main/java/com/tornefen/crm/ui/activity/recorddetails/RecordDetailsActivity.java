/*
 * Shows a single follow-up record and lets the user edit or delete it from a bottom popup menu.
 * createContentView inflates the screen and the menu, initView sets up the toolbar and the
 * PopupWindow and asks the presenter for the record, and initListener wires the toolbar, the menu
 * buttons and a refresh event. The presenter answers through setTitle, setContent, setCreateTime
 * and deleteSuccess. Deleting posts OnRecordListRefreshEvent and closes the screen, while editing
 * opens another route through ARouter with the same record id.
 */
package com.tornefen.crm.ui.activity.recorddetails;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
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
import com.tornefen.basic.crm.event.OnRecordListRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.crm.R;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.CrmPopScheduleMenuBinding;
import com.tornefen.crm.databinding.RecordDetailsBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

/**
 * 记录详情: one follow-up record of a customer, with a menu to edit or delete it.
 */
@Route(path = "/crm/recorddetails")
public class RecordDetailsActivity extends BaseActivity<RecordDetailsPresenterFactory>
        implements RecordDetailsContract.RecordDetailsView {

    private RecordDetailsBinding binding;
    private CrmPopScheduleMenuBinding menuBinding;
    /**
     * Created in initView and then used in initListener, so initListener has to run after
     * initView.
     */
    private PopupWindow menuPopup;

    /**
     * Filled by ARouter from the "record_details_id" extra.
     */
    @Autowired(name = "record_details_id")
    public BigInteger mRecordId;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectRecordDetailsActivity(this);
    }

    @Override
    protected View createContentView() {
        // Both layouts are inflated without a parent. Only the screen's root is returned as the
        // content view, and the menu's root is given to the PopupWindow in initView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_record_details, null, false);
        menuBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_pop_schedule_menu, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        binding.includedTitle.title.setText("记录详情");
        binding.includedTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.includedTitle.toolbar.inflateMenu(R.menu.crm_menu_schedule_details);
        // Spans the full width, with a height that wraps the menu's content.
        menuPopup = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPopup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        menuPopup.setFocusable(true);
        menuPopup.setTouchable(true);
        menuPopup.setOutsideTouchable(false);
        // Runs once the popup exists; mRecordId must already be set at this point.
        loadDetails();
    }

    private void loadDetails() {
        // Sets the id on the presenter before every load, so a reload from the refresh event uses
        // the same id.
        presenter.setRecordId(mRecordId);
        presenter.loadDetails();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.includedTitle.toolbar.setNavigationOnClickListener(view -> finish());
        binding.includedTitle.toolbar.setOnMenuItemClickListener(item -> {
            // Any toolbar menu item opens the popup, since the item is not inspected.
            menuPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            backgroundAlpha(0.4f);
            return true;
        });
        // Every way of closing the popup, including cancel, edit and delete, which all dismiss it,
        // restores full opacity.
        menuPopup.setOnDismissListener(() -> backgroundAlpha(1f));
        // throttleFirst passes the first click and drops the rest for 2000 ms. For example, taps
        // at 0 and 1500 ms give one dismiss, and a tap at 2100 ms gives another. bindToLifecycle
        // ends the stream with the activity.
        RxView.clicks(menuBinding.tvCancel).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> menuPopup.dismiss(), onError);
        RxView.clicks(menuBinding.tvDelete).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> showDeleteDialog(), onError);
        RxView.clicks(menuBinding.tvEdit).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> openEdit(), onError);
        // The edit screen posts this event after saving, so the shown record is read again.
        RxBus.getDefault().toObserverable(OnRecordListRefreshEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> loadDetails(), onError);
    }

    private void showDeleteDialog() {
        menuPopup.dismiss();
        // The popup is dismissed before the dialog opens. Only the positive button calls
        // deleteRecord; the negative button has no listener, so it just closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("是否删除该记录？")
                .setPositiveButton("确定", (dialog, which) -> presenter.deleteRecord())
                .setNegativeButton("取消", null)
                .show();
    }

    private void openEdit() {
        menuPopup.dismiss();
        // Sends the same id under the same key this screen reads, together with type "edit".
        ARouter.getInstance().build("/crm/recorddetailsedit")
                .withString("type", "edit")
                .withObject("record_details_id", mRecordId)
                .navigation();
    }

    @Override
    public void setTitle(String title) {
        binding.theme.setText(title);
    }

    @Override
    public void setContent(String content) {
        binding.content.setText(content);
    }

    @Override
    public void setCreateTime(long createTime) {
        // Builds a new SimpleDateFormat on each call, using the device's default time zone and
        // locale; createTime is read as epoch milliseconds.
        binding.createTime.setText(TimeUtils.millis2String(createTime, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
    }

    @Override
    public void deleteSuccess() {
        // The event is posted before the toast and finish.
        RxBus.getDefault().post(new OnRecordListRefreshEvent());
        toast("删除记录成功");
        finish();
    }
}
