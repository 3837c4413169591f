/*
 * Runs the personal info screen, where the user picks a company and a work area. A tap on the
 * company field opens a company chooser fragment for a result. A tap on the work area field dims
 * the window and shows an area picker popup at the bottom. The areas picked in the popup go to the
 * presenter, which builds the display text and sends it back through setWorkText; setCompanyArea
 * shows a company name the same way. The popup is created in createContentView, so initListeners
 * and the click handlers need that method to have run first.
 */
package com.tornefen.app.ui.activity.personalinfo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.ActivityPersonalInfoBinding;
import com.tornefen.app.ui.fragment.companychoose.CompanyChooseFragment;
import com.tornefen.core.view.AreaPickerView;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

@Route(path = "/app/personalinfo")
public class PersonalInfoActivity extends BaseActivity<PersonalInfoPresenter> implements PersonalInfoContract.View2 {
    private ActivityPersonalInfoBinding binding;
    /**
     * Built once in createContentView and reused for every tap, so its dismiss and address
     * listeners are set only once.
     */
    private AreaPickerView addressPopup;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_personal_info, null, false);
        addressPopup = new AreaPickerView(activity);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        binding.viewTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.viewTitle.titleText.setText(R.string.personal_info);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.viewTitle.toolbar.setNavigationOnClickListener(ignored -> finish());
        // Sets the window back to full opacity whenever the popup closes, undoing the 0.4 dim
        // applied in showAddressPopup.
        addressPopup.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
        // Province, city and district are passed straight from the picker; the presenter accepts a
        // null city or district.
        addressPopup.setAddresskListener((provinceArea,cityArea,districtArea)->{
            presenter.onAreaSelected(provinceArea,cityArea,districtArea);
        });
        // throttleFirst lets the first tap through and drops any further taps for 2 seconds, so
        // taps at 0, 500 and 2100 ms open the chooser twice, not three times.
        RxView.clicks(binding.companyText)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(ignored -> {
                   chooseCompany();
                }, onError);
        RxView.clicks(binding.workAreaText)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(ignored -> {
                    showAddressPopup(addressPopup);
                }, onError);
    }
    private void chooseCompany(){
        // Request code 1 marks this chooser's result.
        startForResult(CompanyChooseFragment.newInstance(),1);

    }

    /**
     * 设置地址选择器的窗体属性
     */
    private void showAddressPopup(PopupWindow addressListener) {
        // Dims the window to 0.4 first, then shows the popup at the bottom centre of the window
        // that holds binding.root, with no offset.
        backgroundAlpha(0.4f);
        //设置Popupwindow显示位置（从底部弹出）
        addressListener.showAtLocation(binding.root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Bundle bundle=new Bundle();
        bundle=data.getBundleExtra("data");
    }

    @Override
    public void setWorkText(String areaName) {
        // A null or empty name leaves the current text unchanged.
        if (!TextUtils.isEmpty(areaName)) {
            binding.workAreaText.setText(areaName);
        }
    }

    @Override
    public void setCompanyArea(String companyName) {
        // Same rule as setWorkText, so the empty name the presenter sends for a cleared company
        // keeps the old name on screen.
        if(!TextUtils.isEmpty(companyName)){
            binding.companyText.setText(companyName);
        }

    }
}
