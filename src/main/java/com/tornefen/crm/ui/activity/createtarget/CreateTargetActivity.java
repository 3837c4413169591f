/*
 * Screen that collects a monthly target and sends it through CreateTargetPresenter when the
 * toolbar's confirm item is tapped. The target is a month picked in a year-and-month popup picker,
 * an expected amount and a target amount. The presenter keeps the data and pushes the shown month
 * back through setCreateTime. addSuccessful shows a toast and leaves the screen once the create
 * request returns data. setupListeners dereferences popupWindow and timePicker, so initPopup,
 * called from initData, must have run before initListener.
 */
package com.tornefen.crm.ui.activity.createtarget;

import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.crm.R;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.CreateTargetBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.utils.CUtils;

import java.util.Date;

@Route(path = "/crm/createtarget")
public class CreateTargetActivity extends BaseActivity<CreateTargetPresenter> implements CreateTargetContract.View {

    /**
     * Holds the picker's root view. It is created in initPopup and opened from the month row.
     */
    private PopupWindow popupWindow;
    /**
     * Year-and-month picker. Its select and cancel callbacks forward to the presenter and then
     * close the popup.
     */
    private TimePickerView timePicker;
    private CreateTargetBinding binding;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectCreateTargetActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.crm_activity_create_target, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initPopup();
        binding.viewTitle.title.setText(R.string.crm_create_target);
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.viewTitle.toolbar.inflateMenu(R.menu.crm_menu_confirm);
    }


    private void initPopup() {
        Point point = CUtils.getPoint();
        timePicker = new TimePickerView(context, com.bigkoo.pickerview.type.PickerType.YEAR_MONTH);
        // Width is the full x of CUtils.getPoint. Height is 210 dp passed through
        // DensityUtils.dip2px.
        popupWindow = new PopupWindow(timePicker.rootView,point.x, DensityUtils.dip2px(context,210.0F));
        setupPopup(popupWindow);
    }

    private void setupPopup(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // Focusable lets the popup take input focus, and outside touches are not delivered to it.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);

    }

    @Override
    protected void initView() {
        super.initView();
        // Seeds the month with the current date, so the query starts at the first day of this
        // month and the row shows this year and month. Both amount rows then start empty.
        presenter.onDateSelected(new Date());
        setExpectLoanMoney("");
        setTargetLoanMoney("");
    }

    @Override
    protected void initListener() {
        super.initListener();
        setupListeners();
        RxToolbar.navigationClicks(binding.viewTitle.toolbar)
                .compose(bindToLifecycle())
                .subscribe(onBackPressed -> onBackPressedSupport(), onError);
        // Only the confirm item submits. The third row's text goes first and the second row's text
        // goes second, matching submit's targetMoney, expectMoney order.
        RxToolbar.itemClicks(binding.viewTitle.toolbar)
                .compose(bindToLifecycle())
                .filter(item -> item.getItemId() == R.id.confirm)
                .subscribe(item -> presenter
                        .submit(binding.thirdInclude.inputEdit.getText().toString(),binding.secondInclude.inputEdit.getText().toString())
                        ,onError);

        // Tapping the month row opens the picker at the bottom. showBottom ignores taps while the
        // popup is already showing.
        RxView.clicks(binding.firstInclude.inputText)
                .compose(bindToLifecycle())
                .subscribe(choose -> showBottom(popupWindow),onError);

    }

    private void setupListeners() {

        //设置PopWindow的消失事件监听
        popupWindow.setOnDismissListener(this::restoreBackgroundAlpha);
        // Selecting a month stores it through the presenter. Cancelling clears the stored month
        // and the shown text, so a later submit with an attached view stops at the must-fill
        // toast.
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                presenter.onDateSelected(date);
                dismissPopup();
            }

            @Override
            public void onCancel() {
                presenter.clearDate();
                dismissPopup();
            }
        });

    }

    /**
     * Both picker callbacks end here. The guard skips dismiss when the popup is not showing.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    /**
     * Each row setter rebuilds its whole row: it hides the required mark and sets the label, unit,
     * text and hint. initView uses the amount setters with empty strings to set up those rows.
     * Here the text is the first seven characters of the formatted date, or an empty string after
     * cancel.
     */
    @Override
    public void setCreateTime(String time) {
        binding.firstInclude.mustMark.setVisibility(View.GONE);
        binding.firstInclude.fieldLabel.setText(R.string.crm_month_choose);
        binding.firstInclude.unitLabel.setText("");
        binding.firstInclude.inputText.setText(time);
        binding.firstInclude.inputText.setHint(R.string.crm_month_choose_p);

    }

    @Override
    public void setExpectLoanMoney(String loanMoney) {
        binding.secondInclude.mustMark.setVisibility(View.GONE);
        binding.secondInclude.fieldLabel.setText(R.string.crm_expect_money);
        binding.secondInclude.unitLabel.setText(R.string.crm_yuan_wan);
        binding.secondInclude.inputEdit.setText(loanMoney);
        binding.secondInclude.inputEdit.setHint(R.string.crm_please_input);
    }

    @Override
    public void setTargetLoanMoney(String loanMoney) {
        binding.thirdInclude.mustMark.setVisibility(View.GONE);
        binding.thirdInclude.fieldLabel.setText(R.string.crm_target_money);
        binding.thirdInclude.unitLabel.setText(R.string.crm_yuan_wan);
        binding.thirdInclude.inputEdit.setText(loanMoney);
        binding.thirdInclude.inputEdit.setHint(R.string.crm_please_input);
    }

    /**
     * Called by the presenter from onNext of the create request. The toast is shown before the
     * screen closes.
     */
    @Override
    public void addSuccessful() {
        toast(R.string.crm_successful_create_target);
        onBackPressedSupport();
    }


    /**
     * Dismiss listener. It undoes the 0.4 dimming whichever way the popup was closed.
     */
    private void restoreBackgroundAlpha() {
        backgroundAlpha(1f);
    }

    private void showCenter(PopupWindow popupWindow) {
        if (!popupWindow.isShowing()){
            popupWindow.showAtLocation(binding.getRoot(),Gravity.CENTER,0,0);
            backgroundAlpha(0.4f);
        }
    }

    /**
     * Anchored at the bottom and centred horizontally. The background is dimmed to 0.4 only when
     * the popup actually opens, and restoreBackgroundAlpha resets it on dismiss.
     */
    private void showBottom(PopupWindow popupWindow) {
        if (!popupWindow.isShowing()){
            popupWindow.showAtLocation(binding.getRoot(),Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
            backgroundAlpha(0.4f);
        }
    }
}
