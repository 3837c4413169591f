/*
 * Screen for setting a reminder: a time of day, a day offset picked from four check boxes, and an
 * on/off switch. Each input goes straight to the presenter, which keeps all of them in one event
 * object and calls setNewTime to refresh the labels. A popup at the bottom of the screen holds an
 * hour/minute picker, and both picking and cancelling close it. The next menu item saves the event
 * and leaves the screen.
 */
package com.tornefen.crm.ui.activity.scheduletimeconfig;

import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.type.PickerType;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.crm.R;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.CrmActivityScheduleTimeConfigBinding;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jiahuaandroid.basetools.utils.CUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Route(path = "/crm/ScheduleTimeConfig")
public class ScheduleTimeConfigActivity extends BaseActivity<ScheduleTimeConfigPresenter> implements ScheduleTimeConfigContract.View2 {
    private CrmActivityScheduleTimeConfigBinding binding;
    /**
     * Hour-and-minute picker; its root view is the popup's content. Created in initPicker.
     */
    private TimePickerView timePicker;
    /**
     * Bottom popup that hosts the picker. It must exist before initTimeSelectListener attaches its
     * dismiss listener.
     */
    private PopupWindow popupWindow;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectScheduleTimeConfigActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_schedule_time_config,
                null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // initTimeSelectListener and the time-row click dereference timePicker and popupWindow, so
        // both must be created before they run.
        initPicker();
        binding.crmViewTitle.tvTitle.setText("提醒设置");
        binding.crmViewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.crmViewTitle.toolbar.inflateMenu(R.menu.crm_menu_schedule_details_edit);
        // Seeds a default of 08:00 so the event has a start time even if the picker is never
        // opened. The labels change only if the presenter already has this view attached.
        presenter.onTimeSelected(TimeUtils.string2Date("08:00", new SimpleDateFormat("HH:mm", Locale.getDefault())));
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        initTimeSelectListener();
        RxToolbar.navigationClicks(binding.crmViewTitle.toolbar)
                .compose(bindToLifecycle())
                .subscribe(menuItem -> onBackPressedSupport(), onError);
        // Only the item with id next saves. saveConfig runs before the screen closes so the posted
        // event carries the current choices.
        RxToolbar.itemClicks(binding.crmViewTitle.toolbar)
                .compose(bindToLifecycle())
                .filter(menuItem -> menuItem.getItemId() == R.id.next)
                .subscribe(menuItem -> {
                    presenter.saveConfig();
                    onBackPressedSupport();
                }, onError);
        RxView.clicks(binding.tvTimeChoose)
                .compose(bindToLifecycle())
                .subscribe(click -> showPopupWindow(popupWindow), onError);
        // checkedChanges emits the switch's current state on subscription. The presenter's
        // reminder flag therefore follows the switch from the start instead of keeping its false
        // default.
        RxCompoundButton.checkedChanges(binding.stConfig)
                .compose(bindToLifecycle())
                .subscribe(aBoolean -> presenter.onReminderChanged(aBoolean), onError);
        // Offsets 0 to 3 line up with the labels in setNewTime: box 1 is the same day and box 4 is
        // three days before.
        bindCheckBox(binding.cbTime1, 0);
        bindCheckBox(binding.cbTime2, 1);
        bindCheckBox(binding.cbTime3, 2);
        bindCheckBox(binding.cbTime4, 3);
    }

    /**
     * Links one box to a day offset, so that touching the box checks it and reports its offset.
     */
    private void bindCheckBox(CheckBox stateView, int dayNum) {
        // The boxes behave like a radio group: only the touched one stays checked
        stateView.setOnTouchListener((v, event) -> {
            CheckBox view = (CheckBox) v;
            updateCheckedState(view);
            // Returning true consumes the touch, so the box's own toggle never runs. A checked box
            // stays checked when touched again, and check state changes only through
            // updateCheckedState.
            return true;
        });
        // Only changes to checked are forwarded, so unchecking the other boxes never overwrites
        // the day number.
        RxCompoundButton.checkedChanges(stateView)
                .compose(bindToLifecycle())
                .filter(Boolean::booleanValue)
                .subscribe(aBoolean -> presenter.onDayNumChanged(dayNum), onError);
    }

    private void updateCheckedState(CheckBox view) {
        syncChecked(binding.cbTime1, view);
        syncChecked(binding.cbTime2, view);
        syncChecked(binding.cbTime3, view);
        syncChecked(binding.cbTime4, view);
    }

    private void syncChecked(final CheckBox check, final CheckBox currentChecked) {
        // Matches boxes by view id, so each box needs a distinct id. For example, touching cbTime3
        // checks it and unchecks the other three.
        check.setChecked(check.getId() == currentChecked.getId());
    }

    @Override
    public void setNewTime(String timeStr) {
        // Every label ends with the same HH:mm string after its day prefix. For example, "08:00"
        // gives four labels ending in 08:00, and tvTimeShow shows 08:00.
        binding.tvTime1.setText("当天" + timeStr);
        binding.tvTime2.setText("1天前" + timeStr);
        binding.tvTime3.setText("2天前" + timeStr);
        binding.tvTime4.setText("3天前" + timeStr);
        binding.tvTimeShow.setText(timeStr);
    }

    private void initTimeSelectListener() {
        // Restores the background alpha that showPopupWindow lowered, however the popup closes.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                presenter.onTimeSelected(date);
                popupWindow.dismiss();
            }

            @Override
            public void onCancel() {
                // Cancelling resets the time to the 08:00 default instead of keeping the previous
                // choice.
                presenter.onTimeSelected(TimeUtils.string2Date("08:00", new SimpleDateFormat("HH:mm", Locale.getDefault())));
                popupWindow.dismiss();
            }
        });
    }

    private void initPicker() {
        Point point = CUtils.getPoint();
        timePicker = new TimePickerView(activity, PickerType.HOURS_MINS);
        // Width is CUtils.getPoint().x; height is a fixed 210dp converted to pixels.
        popupWindow = new PopupWindow(timePicker.rootView, point.x, DensityUtils.dp2px(activity, 210.0F));
        setPopupStyle(popupWindow);
    }

    private void setPopupStyle(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // Focusable and touchable so the picker gets input. Outside touches are turned off, so the
        // popup closes through the picker's select or cancel.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    private void showPopupWindow(PopupWindow popupWindow) {
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims with 0.4 while the popup is open; the dismiss listener sets the value back to 1.
        backgroundAlpha(0.4f);
    }
}
