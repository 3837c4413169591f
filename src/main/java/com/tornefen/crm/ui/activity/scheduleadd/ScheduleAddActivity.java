/*
 * Runs the screen that builds one new schedule. The user picks a theme from a centered popup list,
 * a start hour from a bottom time-picker popup, customers on a separate selection screen and a
 * reminder on a config screen, and types the content; the toolbar item with id next submits. Each
 * choice goes straight to the presenter, which holds the request being built, and customer picks
 * and reminder settings come back as RxBus events. The presenter answers through the View2 methods
 * to fill the theme list, set the reminder label, report missing fields or close after success.
 * initListener relies on the popups from initData and the adapter from initView already existing.
 */
package com.tornefen.crm.ui.activity.scheduleadd;

import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.basic.crm.dto.ScheduleThemeDTO;
import com.tornefen.basic.crm.event.OnScheduleListRefreshEvent;
import com.tornefen.basic.crm.event.OnScheduleTimeConfigEvent;
import com.tornefen.basic.crm.event.OnSelectCustomerFinishEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.crm.R;
import com.tornefen.crm.databinding.CrmPopCommonChooseBinding;
import com.tornefen.crm.databinding.ScheduleAddBinding;
import com.tornefen.crm.adapter.ScheduleThemeAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * ARouter maps the path /crm/scheduleadd to this screen, so other code opens it by that path.
 */
@Route(path = "/crm/scheduleadd")
public class ScheduleAddActivity extends BaseActivity<ScheduleAddPresenter> implements ScheduleAddContract.View2  {

    private ScheduleAddBinding binding;

    /**
     * Layout for the theme popup. It is inflated without a parent so that it can become
     * themePopup's content, and its list shows the themes.
     */
    private CrmPopCommonChooseBinding dialogBinding;

    private PopupWindow themePopup;

    private PopupWindow timePopup;

    /**
     * Backing list of themeAdapter. showThemePopData refills it in place so the adapter sees the
     * change, and the item click indexes into it by position.
     */
    private List<ScheduleThemeDTO> themes;

    private ScheduleThemeAdapter themeAdapter;

    private TimePickerView timePicker;

    /**
     * Customers currently chosen. They are sent to the selection screen when it opens, and rebuilt
     * on each OnSelectCustomerFinishEvent.
     */
    private ArrayList<CustomerListDTO> selectedCustomers;

    /**
     * Ids in the same order as selectedCustomers. They reach the presenter only when the user
     * submits.
     */
    private ArrayList<String> customerIds;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectScheduleAddActivity(this);
    }

    @Override
    protected View createContentView() {

        // Inflated with a null parent and attachToParent false; the returned root becomes the
        // activity's content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_schedule_add,null, false);

        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_pop_common_choose,null, false);

        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, even though the content field is
        // editable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding.includedTitle.title.setText("新建日程计划");
        binding.includedTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        // This menu supplies the item with id next, which initListener treats as submit.
        binding.includedTitle.toolbar.inflateMenu(R.menu.crm_menu_schedule_details_edit);
        initPopups();

        // Seeds the presenter with a default reminder of dayNum 0 and 08:00, parsed in the device
        // locale. This fills the notify label before the config screen is ever opened; with dayNum
        // 0 it reads the same-day prefix followed by 08:00.
        OnScheduleTimeConfigEvent event = new OnScheduleTimeConfigEvent();
        event.setIsReminder(false);
        event.setDayNum(0);
        event.setStartTime(TimeUtils.string2Date("08:00", new SimpleDateFormat("HH:mm", Locale.getDefault())));

        presenter.setQueryTimeData(event);

    }

    /**
     * 1.注册日期选取弹出框和主题选择弹框
     */
    private void initPopups() {

        Point point = CUtils.getPoint();

        themePopup = new PopupWindow(dialogBinding.getRoot(), point.x - DensityUtils.dp2px(activity, 30.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        setupPopup(themePopup);

        // The picker's rootView becomes timePopup's content, so showing and dismissing the popup
        // is what shows and hides the picker. Its selection callback is attached in
        // setupListeners.
        timePicker = new TimePickerView(activity, com.bigkoo.pickerview.type.PickerType.YEAR_MONTH_DAY_HOURS);
        timePopup = new PopupWindow(timePicker.rootView, point.x, DensityUtils.dp2px(activity, 210.0F));
        setupPopup(timePopup);
    }

    private void setupPopup(PopupWindow popup) {
        // Both popups get the same setup: a background drawable, focus, touch enabled and outside
        // touches turned off.
        popup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        // Both lists are created once and afterwards only cleared and refilled, never replaced.
        customerIds = new ArrayList<>();
        selectedCustomers = new ArrayList<>();

        initThemeList();
    }

    private void initThemeList() {
        themes = new ArrayList<>();
        // The adapter is given the themes list itself, so changing that list and calling
        // notifyDataSetChanged is what updates the popup.
        themeAdapter = new ScheduleThemeAdapter(activity, R.layout.crm_item_text, themes);
        dialogBinding.crvContent.setLayoutManager(new LinearLayoutManager(activity));
        dialogBinding.crvContent.setAdapter(themeAdapter);

    }



    @Override
    protected void initListener() {
        super.initListener();

        // Every stream here is bound to the activity lifecycle so its subscription ends with the
        // screen, and errors go to onError.
        RxToolbar.navigationClicks(binding.includedTitle.toolbar)
                .compose(bindToLifecycle())
                .subscribe(ignored -> onBackPressedSupport(), onError);

        RxToolbar.itemClicks(binding.includedTitle.toolbar)
                .compose(bindToLifecycle())
                .filter(item -> item.getItemId() == R.id.next)
                .subscribe(ignored -> {
                    // Customer ids are pushed first because submit checks them in its
                    // required-field test.
                    presenter.setCustomerIds(customerIds);
                    // The text is passed untrimmed; the presenter applies the required-field check
                    // and the 500-character limit.
                    presenter.submit(binding.contentEdit.getText().toString());
                }, onError);

        // Dismissing either popup restores alpha 1, undoing the 0.4 set when it was shown.
        themePopup.setOnDismissListener(() -> backgroundAlpha(1f));
        timePopup.setOnDismissListener(() -> backgroundAlpha(1f));
        // A tap only starts the theme request; the popup opens later in showThemePopData, when the
        // themes arrive.
        RxView.clicks(binding.theme)
                .compose(bindToLifecycle())
                .subscribe(ignored -> presenter.loadThemes(), onError);

        RxView.clicks(binding.customerNames)
                .compose(bindToLifecycle())
                .subscribe(ignored -> openCustomerSelect(), onError);

        RxView.clicks(binding.startTime)
                .compose(bindToLifecycle())
                .subscribe(ignored -> showBottomPopup(timePopup), onError);

        RxView.clicks(binding.notify)
                .compose(bindToLifecycle())
                .subscribe(ignored -> openScheduleTimeConfig(), onError);

        // Customer picks come back from the selection screen as this bus event.
        RxBus.getDefault().toObserverable(OnSelectCustomerFinishEvent.class)
                .compose(bindToLifecycle())
                .subscribe(item -> showSelectCustomers(item), onError);

        // Updates the counter 500 ms after typing stops, using the trimmed text. observeOn moves
        // the result to the main thread because RxJava's debounce emits on its timer thread.
        RxTextView.afterTextChangeEvents(binding.contentEdit)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .map(ignored -> binding.contentEdit.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> updateCounter(text), onError);


        // Reminder settings from the config screen replace the defaults set in initData.
        RxBus.getDefault().toObserverable(OnScheduleTimeConfigEvent.class)
                .compose(bindToLifecycle())
                .subscribe(item -> presenter.setQueryTimeData(item), onError);

        // Called last, once the picker, the popups and themeAdapter all exist.
        setupListeners();
    }

    private void openScheduleTimeConfig() {
        ARouter.getInstance()
                .build("/crm/ScheduleTimeConfig")
                .navigation();
    }

    /**
     * hint.substring(1) gives "500", which parses to 500. A trimmed text of 480 characters shows
     * 480/500 in the normal color, and one of 520 shows 520/500 in the abnormal color. The catch
     * branch compares against 300 instead, and the finally block sets the counter text either way.
     */
    private void updateCounter(String text) {

        String hint = "/500";
        String count = hint.substring(1);

        try {
            if (text.length() <= Integer.parseInt(count)) {
                binding.contentLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                binding.contentLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        } catch (Exception e) {

            if (text.length() <= 300) {
                binding.contentLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                binding.contentLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        } finally {
            binding.contentLength.setText(text.length() + hint);
        }
    }

    private void showSelectCustomers(OnSelectCustomerFinishEvent item) {

        // Both lists are cleared first so the event's list fully replaces the previous choice. An
        // empty list shows the placeholder and leaves no ids, which later fails the presenter's
        // required check.
        customerIds.clear();
        selectedCustomers.clear();
        selectedCustomers.addAll(item.getSelectCustomers());
        if (selectedCustomers.size() == 0) {
            binding.customerNames.setText("请选择客户可多选");
            return;
        }

        for (CustomerListDTO listDTO : selectedCustomers) {
            customerIds.add(listDTO.getCustomerId().toString());
        }

        // One customer shows that name. Two show both names joined by 、. Three or more show the
        // first two with a trailing 等, so A, B and C become A、B等.
        if (selectedCustomers.size() == 1) {
            binding.customerNames.setText(selectedCustomers.get(0).getCustomerName());
        } else if (selectedCustomers.size() == 2) {
            binding.customerNames.setText(selectedCustomers.get(0).getCustomerName() + "、" + selectedCustomers.get(1).getCustomerName());
        } else if (selectedCustomers.size() > 2) {
            binding.customerNames.setText(selectedCustomers.get(0).getCustomerName() + "、" + selectedCustomers.get(1).getCustomerName() + "等");
        }
    }


    private void setupListeners() {

        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The label uses the pattern yyyy-MM-dd HH with 时 appended, while the presenter
                // gets the full selected time in epoch milliseconds.
                binding.startTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault())) + "时");
                presenter.setStartTime(date.getTime());

                timePopup.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });

        themeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                binding.theme.setText(themes.get(position).getName());
                // The theme's id, not its display name, is stored as the schedule title.
                presenter.setTitle(themes.get(position).getId());

                themePopup.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    private void openCustomerSelect() {
        Bundle bundle = new Bundle();
        // The current picks go to the selection screen under select_customer_list, used both as
        // the key inside the bundle and as the bundle's own key.
        bundle.putSerializable("select_customer_list", selectedCustomers);
        ARouter.getInstance()
                .build("/crm/selectcustomer")
                .withBundle("select_customer_list", bundle)
                .navigation();
    }

    /**
     * The bottom popup is anchored to rootLayout, while showCenterPopup anchors to the binding
     * root. Both dim the window to 0.4 until dismissed.
     */
    private void showBottomPopup(PopupWindow pop) {
        pop.showAtLocation(binding.rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
    }

    private void showCenterPopup(PopupWindow pop) {
        pop.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

    @Override
    public void createScheduleSuccess() {
        // Posts a refresh event so schedule lists can reload, then closes this screen.
        RxBus.getDefault().post(new OnScheduleListRefreshEvent());
        toast("创建日程计划成功");
        finish();
    }

    @Override
    public void vertifyFalied() {
        toast("必填项未填");
    }

    @Override
    public void showThemePopData(List<ScheduleThemeDTO> datas) {

        // Refills the list in place and then opens the popup, so each tap on the theme field
        // refetches the themes and shows the popup again.
        themes.clear();
        themes.addAll(datas);
        themeAdapter.notifyDataSetChanged();
        showCenterPopup(themePopup);
    }

    @Override
    public void setNotifyTime(String str) {
        binding.notify.setText(str);
    }
}
