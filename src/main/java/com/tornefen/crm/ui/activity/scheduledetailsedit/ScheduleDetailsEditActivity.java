/*
 * A screen that creates a new customer schedule plan or edits an existing one, with the mode
 * picked by the routed type field ("add" or "edit"). createContentView inflates the form and two
 * chooser layouts. initData sets the title and builds three popup windows. initView either asks
 * the presenter to load the existing plan or seeds a default reminder config, and then creates the
 * adapters. initListener wires them up. Each user choice is passed to the presenter, which answers
 * through the EditView methods: it fills the choosers, fills the fields, or reports success, after
 * which a list refresh event is posted and the screen closes. Reminder settings come back from a
 * separate screen as OnScheduleTimeConfigEvent on RxBus.
 */
package com.tornefen.crm.ui.activity.scheduledetailsedit;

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
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.ScheduleThemeDTO;
import com.tornefen.basic.crm.event.OnScheduleListRefreshEvent;
import com.tornefen.basic.crm.event.OnScheduleTimeConfigEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.ArrayStringAdapter;
import com.tornefen.crm.adapter.ScheduleThemeAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.CrmActivityScheduleDetailsEditBinding;
import com.tornefen.crm.databinding.CrmPopCommonChooseBinding;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@Route(path = "/crm/scheduledetailsedit")
public class ScheduleDetailsEditActivity extends BaseActivity<ScheduleDetailsEditPresenter>
        implements ScheduleDetailsEditContract.EditView{


    /**
     * All three bindings are inflated in createContentView, which runs before initData, so the pop
     * windows built there already have their content roots.
     */
    private CrmActivityScheduleDetailsEditBinding binding;
    /**
     * Both chooser bindings inflate the same crm_pop_common_choose layout. Keeping separate
     * instances gives the theme popup and the status popup their own RecyclerView.
     */
    private CrmPopCommonChooseBinding themePopBinding;
    private CrmPopCommonChooseBinding statusPopBinding;

    /**
     * This list is shared by reference with themeAdapter. showPopData refills it in place instead
     * of replacing it, so the adapter sees the new items.
     */
    private List<ScheduleThemeDTO> themeList;
    /**
     * Shared with statusAdapter in the same way. A click position indexes both this list and the
     * label the presenter receives.
     */
    private List<String> statusList;

    private ScheduleThemeAdapter themeAdapter;
    private ArrayStringAdapter statusAdapter;

    /**
     * All three windows are built once in initPopWindows, and initListener attaches dismiss
     * listeners to them, so it needs that method to have run first.
     */
    private PopupWindow themePopWindow;
    private PopupWindow statusPopWindow;
    private PopupWindow timePopWindow;

    /**
     * Its rootView is the content of timePopWindow. Its select and cancel callbacks both dismiss
     * that window.
     */
    private TimePickerView timePicker;

    /**
     * Used only in add mode, where it is handed to the presenter just before submitCreate.
     */
    @Autowired(name = "customer_id")
    public BigInteger mCustomerId;

    /**
     * Read only in edit mode, by initEditData.
     */
    @Autowired(name = "schedule_details_id")
    public BigInteger mScheduleId;

    @Autowired(name = "schedule_details_title")
    public String mScheduleTitle;

    @Autowired(name = "schedule_details_content")
    public String mScheduleContent;

    @Autowired(name = "schedule_details_start_time")
    public String mScheduleStartTime;

    @Autowired(name = "schedule_details_status")
    public String mScheduleStatus;

    /**
     * Chooses the mode. initData treats any value other than "add" as edit, initView treats any
     * value other than "edit" as add, and the save menu acts only on exactly "add" or "edit". It
     * is dereferenced with equals, so it must be set before initData runs.
     */
    @Autowired(name = "type")
    public String type;

    /**
     * 是否已经请求过状态数据
     */
    private boolean isStatusRequested = false;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectScheduleDetailsEditActivity(this);
    }

    /**
     * 返回所绑定的布局视图
     *
     * @return 布局的根视图
     */
    @Override
    protected View createContentView() {
        // Inflated with no parent and not attached. The two chooser roots become popup content in
        // initPopWindows rather than part of the screen.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_schedule_details_edit,null,false);
        statusPopBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_pop_common_choose,null,false);
        themePopBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_pop_common_choose,null,false);

        return binding.getRoot();
    }

    /**
     * 初始化工作
     *
     * @param savedInstanceState 保存的当前状态
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);


        // Add mode hides the status row. Edit mode shows it and greys out theme and start time,
        // which matches initListener: it makes those two fields clickable only in add mode.
        if (type.equals("add")){
            binding.crmViewTitle.tvTitle.setText("新建计划");
            binding.llScheduleStatus.setVisibility(View.GONE);
        } else{
            binding.crmViewTitle.tvTitle.setText("编辑日程计划");
            binding.llScheduleStatus.setVisibility(View.VISIBLE);
            binding.tvScheduleTheme.setTextColor(getResources().getColor(R.color.gray_400));
            binding.tvScheduleStartTime.setTextColor(getResources().getColor(R.color.gray_400));
        }
        binding.crmViewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        // Items in this menu save the form. The click handler is set in initListener.
        binding.crmViewTitle.toolbar.inflateMenu(R.menu.crm_menu_schedule_details_edit);
        initPopWindows();
    }

    private void initPopWindows() {
        // The chooser popups span the full width and wrap their list height. They are shown
        // centred by showCenterPopup.
        themePopWindow = new PopupWindow(themePopBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setupPopWindow(themePopWindow);
        statusPopWindow = new PopupWindow(statusPopBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setupPopWindow(statusPopWindow);
        Point point = CUtils.getPoint();
        timePicker = new TimePickerView(activity, com.bigkoo.pickerview.type.PickerType.YEAR_MONTH_DAY_HOURS);
        // The time popup is point.x wide and 210dp tall, converted to pixels for this activity's
        // density.
        timePopWindow = new PopupWindow(timePicker.rootView, point.x, DensityUtils.dp2px(activity, 210.0F));
        setupPopWindow(timePopWindow);
    }

    private void setupPopWindow(PopupWindow popWindow) {
        popWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // These settings are shared by all three popups: the popup takes focus and touches, and
        // touches outside it are not sent to it.
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        // In edit mode the stored plan is loaded. Otherwise the presenter gets a default reminder
        // config: no reminder, day offset 0, and a start of 08:00.
        if (type.equals("edit")){
            initEditData();
        }else{
            OnScheduleTimeConfigEvent event = new OnScheduleTimeConfigEvent();
            event.setIsReminder(false);
            event.setDayNum(0);
            // The "HH:mm" pattern carries only hour and minute, so only those parts of the parsed
            // Date carry meaning.
            event.setStartTime(TimeUtils.string2Date("08:00",new SimpleDateFormat("HH:mm", Locale.getDefault())));
            presenter.setQueryTimeData(event);
        }
        initAdapters();
    }

    private void initEditData(){
        // The same id is handed to the presenter both as the plan id and as the query id before
        // the load is requested.
        presenter.setScheduleId(mScheduleId);
        presenter.setQueryScheduleId(mScheduleId);
        presenter.loadScheduleDetails();
    }

    private void initAdapters() {
        // The adapters start with empty lists. The two showXxxPopData callbacks fill them later,
        // and the click handlers index them by position.
        themeList = new ArrayList<>();
        statusList = new ArrayList<>();

        themeAdapter = new ScheduleThemeAdapter(activity,R.layout.crm_item_text,themeList);
        statusAdapter = new ArrayStringAdapter(activity,R.layout.crm_item_text,statusList);

        themePopBinding.crvContent.setLayoutManager(new LinearLayoutManager(activity));
        themePopBinding.crvContent.setAdapter(themeAdapter);
        statusPopBinding.crvContent.setLayoutManager(new LinearLayoutManager(activity));
        statusPopBinding.crvContent.setAdapter(statusAdapter);

    }


    /**
     * 为view注册事件
     */
    @Override
    protected void initListener() {
        super.initListener();
        RxToolbar.navigationClicks(binding.crmViewTitle.toolbar).compose(bindToLifecycle()).subscribe(v->{
            onBackPressedSupport();
        },onError);
        // Save sends the raw EditText text, which is not trimmed, unlike the counter shown below.
        // In add mode the customer id is set first. Returning true consumes the click.
        binding.crmViewTitle.toolbar.setOnMenuItemClickListener(item -> {
            if (type.equals("add")){
                presenter.setCustomerIds(mCustomerId);
                presenter.submitCreate(binding.etScheduleContent.getText().toString());
            }else if (type.equals("edit")){
                presenter.submitEdit(binding.etScheduleContent.getText().toString());
            }
            return true;
        });
        themeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The presenter stores the chosen theme's id, while the field shows its name. The
                // position indexes the list that showPopData last filled.
                presenter.setScheduleTitle(themeList.get(position).getId());
                binding.tvScheduleTheme.setText(themeList.get(position).getName());
                themePopWindow.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        statusAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The presenter receives the list index rather than the label. The label shown
                // comes from statusList at that same index.
                presenter.setScheduleStatus(position);
                binding.tvScheduleStatus.setText(statusList.get(position));
                statusPopWindow.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The field shows hour precision as "yyyy-MM-dd HH" followed by 时, while the
                // presenter gets full milliseconds, so minutes are kept but not shown.
                binding.tvScheduleStartTime.setText(String.format("%s时",TimeUtils.date2String(date,new SimpleDateFormat("yyyy-MM-dd HH",Locale.getDefault()))));
                presenter.setStartTime(date.getTime());
                timePopWindow.dismiss();
            }

            @Override
            public void onCancel() {
                timePopWindow.dismiss();
            }
        });

        // Every popup is shown with the background at 0.4 alpha, so each dismiss restores full
        // opacity, whichever way it was closed.
        themePopWindow.setOnDismissListener(()-> backgroundAlpha(1.0f));
        statusPopWindow.setOnDismissListener(()-> backgroundAlpha(1.0f));
        timePopWindow.setOnDismissListener(()-> backgroundAlpha(1.0f));

        if (type.equals("add")){
            // The theme click only asks for data. The chooser opens once the presenter calls
            // showPopData.
            RxView.clicks(binding.tvScheduleTheme).compose(bindToLifecycle()).subscribe(v->{
                presenter.loadThemes();
                isStatusRequested = false;
            },onError);
            RxView.clicks(binding.tvScheduleStartTime).compose(bindToLifecycle()).subscribe(v->{
                showBottomPopup(timePopWindow);
            },onError);
        }
        // This click is registered in both modes, but in add mode its row is hidden by initData.
        RxView.clicks(binding.tvScheduleStatus).compose(bindToLifecycle()).subscribe(v->{
            presenter.loadStatusOptions();
            isStatusRequested = true;
        },onError);
        // Counts the content 500ms after typing stops, on trimmed text. RxJava's debounce emits on
        // a computation thread by default, so observeOn moves the view updates back to the main
        // thread.
        RxTextView.afterTextChangeEvents(binding.etScheduleContent).debounce(500L,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .map(v->binding.etScheduleContent.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(content->{
                    updateContentLength(content);
                },onError);
        RxView.clicks(binding.tvScheduleNotify).compose(bindToLifecycle()).subscribe(v->{
            openScheduleTimeConfig();
        },onError);
        // Reminder settings chosen on the time config screen arrive here and are forwarded to the
        // presenter. bindToLifecycle ends the subscription together with this screen.
        RxBus.getDefault().toObserverable(OnScheduleTimeConfigEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event->{
                    presenter.setQueryTimeData(event);
                },onError);
    }

    private void openScheduleTimeConfig(){
        // This screen reads no result from the navigation. The chosen settings come back through
        // the RxBus subscription in initListener.
        ARouter.getInstance().build("/crm/ScheduleTimeConfig").navigation();
    }

    /**
     * 根据内容长度更新字数提示的颜色和文字
     */
    private void updateContentLength(String content){

        // The limit is taken from the counter suffix, giving 500. For example, 480 characters gets
        // the normal colour and "480/500", and 520 characters gets the abnormal colour and
        // "520/500".
        String maxLengthString = "/500".substring(1);
        try {
            if(content.length() <= Integer.parseInt(maxLengthString)){
                binding.tvContentLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            }else {
                binding.tvContentLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        } catch (Exception e) {
            if(content.length() <= 300){
                binding.tvContentLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
                return;
            }else {
                binding.tvContentLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        }finally {
            // The finally block sets the count text on every path, including the early return.
            binding.tvContentLength.setText(content.length()+"/500");
        }

    }
    private void showBottomPopup(PopupWindow popWindow) {
        // Anchored at the bottom centre of llRoot, with the background dimmed until the dismiss
        // listener restores it.
        popWindow.showAtLocation(binding.llRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
    }
    private void showCenterPopup(PopupWindow popupWindow) {
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

    @Override
    public void showPopData(List<ScheduleThemeDTO> data) {
        // Clear and addAll keep the list object the adapter holds. Each load refills the popup and
        // opens it again.
        themeList.clear();
        themeList.addAll(data);
        themeAdapter.notifyDataSetChanged();
        showCenterPopup(themePopWindow);
    }

    @Override
    public void showStatusPopData(List<String> data) {
        statusList.clear();
        statusList.addAll(data);
        statusAdapter.notifyDataSetChanged();
        showCenterPopup(statusPopWindow);
    }

    @Override
    public void vertifyFalied() {
        toast("必填项未填");
    }

    @Override
    public void createSuccess() {
        // Listeners for OnScheduleListRefreshEvent can reload their lists before this screen
        // finishes.
        RxBus.getDefault().post(new OnScheduleListRefreshEvent());
        toast("创建日程计划成功");
        finish();
    }

    @Override
    public void editSuccess() {
        RxBus.getDefault().post(new OnScheduleListRefreshEvent());
        toast("修改日程计划成功");
        finish();
    }

    @Override
    public void setTitle(String title) {
        binding.tvScheduleTheme.setText(title);
    }

    @Override
    public void setStatus(String status) {
        binding.tvScheduleStatus.setText(status);
    }

    @Override
    public void setStartTime(long time) {
        // Uses the same "yyyy-MM-dd HH" plus 时 format as the picker callback, so a loaded time and
        // a picked time look alike.
        binding.tvScheduleStartTime.setText(String.format("%s时",TimeUtils.millis2String(time,new SimpleDateFormat("yyyy-MM-dd HH",Locale.getDefault()))));
    }

    @Override
    public void setContent(String content) {


        // Setting the text fires the text-change stream, so the length counter updates 500ms after
        // the details load.
        binding.etScheduleContent.setText(content);
    }

    @Override
    public void setNotifyTime(String content) {
        binding.tvScheduleNotify.setText(content);
    }
}
