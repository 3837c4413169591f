/*
 * Screen for creating or editing a loan record, with the title picked from the type extra.
 * createContentView inflates the screen and a chooser popup layout. initData builds two popups, a
 * chooser list and a date picker, and initView hooks the chooser's RecyclerView to dataList.
 * initListener sets the toolbar and dismiss handlers, so each step relies on the earlier ones.
 * showPopData refills the list and opens the chooser in the middle of the screen.
 */
package com.tornefen.crm.ui.activity.loandetailsedit;

import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.ArrayStringAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.CrmPopCommonChooseBinding;
import com.tornefen.crm.databinding.LoanDetailsEditBinding;
import com.jiahuaandroid.basetools.utils.CUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/crm/loandetailsedit")
public class LoanDetailsEditActivity extends BaseActivity<LoanDetailsEditPresenter> implements LoanDetailsEditContract.LoanDetailsEditView {
    /**
     * Filled by LoanDetailsEditActivity$$ARouter$$Autowired, and read in initData and initView.
     */
    @Autowired(name = "type")
    public String type;
    private LoanDetailsEditBinding binding;
    private CrmPopCommonChooseBinding popBinding;
    private PopupWindow chooserPopup, datePopup;

    /**
     * The same list object handed to the adapter; showPopData changes it in place rather than
     * replacing it.
     */
    private List<String> dataList;
    private ArrayStringAdapter adapter;

    private TimePickerView timePicker;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectLoanDetailsEditActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_loan_details_edit, null, false);
        popBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_pop_common_choose, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the exact value add gives the new-record title; edit or any other string gives the
        // edit title.
        if (type.equals("add")) {
            binding.titleInclude.titleText.setText("新建贷款记录");
        } else {
            binding.titleInclude.titleText.setText("编辑贷款记录");
        }
        binding.titleInclude.toolbar.setNavigationIcon(R.mipmap.crm_fanhui_icon);
        binding.titleInclude.toolbar.inflateMenu(R.menu.crm_menu_schedule_details_edit);
        initPopupWindows();
    }

    private void initPopupWindows() {
        chooserPopup = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setupPopupWindow(chooserPopup);
        // The date popup's width comes from CUtils.getPoint().x, and its height is 210 dp
        // converted to pixels by DensityUtils.
        Point point = CUtils.getPoint();
        timePicker = new TimePickerView(activity, com.bigkoo.pickerview.type.PickerType.YEAR_MONTH_DAY);
        // The picker's rootView becomes the date popup's content, so the picker is shown through
        // datePopup.
        datePopup = new PopupWindow(timePicker.rootView, point.x, DensityUtils.dp2px(activity, 210f));
        setupPopupWindow(datePopup);
    }

    private void setupPopupWindow(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // Focusable lets the back key close the popup, which then runs its dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        if (type.equals("edit")) {

        }

        initRecycler();
    }

    private void initRecycler() {
        dataList = new ArrayList<>();
        // dataList starts empty here and is later refilled in place by showPopData.
        adapter = new ArrayStringAdapter(activity, R.layout.crm_item_text, dataList);
        popBinding.crvContent.setLayoutManager(new LinearLayoutManager(activity));
        popBinding.crvContent.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.titleInclude.toolbar.setNavigationOnClickListener(view -> finish());
        binding.titleInclude.toolbar.setOnMenuItemClickListener(item -> {
            toast("确定");
            return true;
        });

        // Both popups undo the 40% dim from showPopupAtBottom and showPopupAtCenter when they
        // close.
        chooserPopup.setOnDismissListener(() -> backgroundAlpha(1f));
        datePopup.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    private void showPopupAtBottom(PopupWindow popupWindow) {
        // Anchored at rootLayout, the popup sits along the bottom edge, centred horizontally.
        popupWindow.showAtLocation(binding.rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
    }

    private void showPopupAtCenter(PopupWindow popupWindow) {
        // Uses the binding root as the anchor and centres the popup in the window.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

    @Override
    public void showPopData(List<String> arrays) {
        // Clearing and adding keeps the adapter's list instance, so notifyDataSetChanged shows the
        // new items; an empty arrays list opens an empty chooser.
        dataList.clear();
        dataList.addAll(arrays);
        adapter.notifyDataSetChanged();
        showPopupAtCenter(chooserPopup);
    }
}
