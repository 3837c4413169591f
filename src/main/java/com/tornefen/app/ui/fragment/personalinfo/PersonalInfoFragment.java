/*
 * Edits the current user's name, company and introduction. On start it asks the presenter to load
 * the user, and the fields come back through the show methods. The company row opens a chooser
 * fragment whose result returns through onFragmentResult, and the toolbar save item sends the
 * typed name and introduction to the presenter. Both the back navigation and a successful save
 * post a BackEvent on the RxBus.
 */
package com.tornefen.app.ui.fragment.personalinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tornefen.app.R;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.databinding.FragmentPersonalInfoBinding;
import com.tornefen.app.ui.fragment.companychoose.CompanyChooseFragment;
import com.tornefen.basic.dto.CompanyDTO;
import com.tornefen.basic.event.BackEvent;
import com.tornefen.basic.event.UserModifyEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.view.AreaPickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

public class PersonalInfoFragment extends BaseFragment<PersonalInfoPresenterImpl> implements PersonalInfoContract.PersonalInfoView {

    private FragmentPersonalInfoBinding binding;
    /**
     * Created together with the view. Its address callback sends province, city and district to
     * the presenter, and dismissing it restores full background opacity.
     */
    private AreaPickerView addressPicker;

    public static PersonalInfoFragment newInstance(int param1) {
        PersonalInfoFragment fragment = new PersonalInfoFragment();
        Bundle args = new Bundle();
        // The argument is stored under the key pos_curr.
        args.putInt("pos_curr", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        buildFragmentComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info, container, false);
        addressPicker = new AreaPickerView(context);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle arguments) {
        super.initData(arguments);
        binding.viewTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.viewTitle.tvTitle.setText(R.string.personal_info);
        binding.viewTitle.toolbar.inflateMenu(R.menu.menu_save);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Starts the user load. The results arrive through showUserName, showIntroduction,
        // showCompanyName and showMobile, each only for non-empty values.
        presenter.loadUserInfo();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.viewTitle.toolbar.setNavigationOnClickListener(v -> {
            // Leaving the screen is signalled on the RxBus instead of being handled directly here.
            RxBus.getDefault().post(new BackEvent());
        });

        // Undoes the 0.4 alpha set by showPopup by resetting the background to fully opaque.
        addressPicker.setOnDismissListener(() -> backgroundAlpha(1.0f));
        addressPicker.setAddresskListener((province, city, district) -> presenter.selectArea(province, city, district));

        // throttleFirst keeps only the first click in each 2000 ms window, so a double tap opens a
        // single chooser.
        RxView.clicks(binding.tvCompany)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> showCompanyChooser(), onError);

        // Updates the counter label after every edit. For example, 12 typed characters give the
        // text 12/30.
        RxTextView.afterTextChangeEvents(binding.etRemark)
                .compose(bindToLifecycle())
                .map(s -> s.view().getText().toString().length() + "/" + 30)
                .subscribe(s -> binding.tvNum.setText(s), onError);

        // Bound until DESTROY_VIEW. Taps are throttled to one per 2000 ms, and only the submit
        // item passes the filter.
        RxToolbar.itemClicks(binding.viewTitle.toolbar)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .filter(item -> R.id.submit == item.getItemId())
                .subscribe(item -> presenter.saveUserInfo(String.valueOf(binding.etName.getText()), binding.etRemark.getText().toString()), onError);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        // Request code 1 matches the code used in showCompanyChooser, and result code 1 means a
        // company was chosen. The CompanyDTO sits under the key data; a null value makes the
        // presenter clear the company.
        if (requestCode == 1 && resultCode == 1) {
            presenter.selectCompany((CompanyDTO) bundle.getSerializable("data"));
        }
    }

    private void showCompanyChooser() {
        CompanyChooseFragment companyChooser = CompanyChooseFragment.newInstance();
        // Code 1 is the request code that onFragmentResult checks for.
        startForResult(companyChooser, 1);
    }

    private void showPopup(PopupWindow popupWindow) {
        // Dims the background before the popup is shown at the bottom, centred horizontally.
        backgroundAlpha(0.4f);
        popupWindow.showAtLocation(binding.llRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void showNameWarning(String address) {
        if (!TextUtils.isEmpty(address)) {
        }
    }

    @Override
    public void setCompanyName(String company) {
        // An empty or null name leaves the current company label unchanged.
        if (!TextUtils.isEmpty(company)) {
            binding.tvCompany.setText(company);
        }
    }

    @Override
    public void showUserName(String userName) {
        binding.etName.setText(userName);
    }

    @Override
    public void showCompanyName(String companyName) {
        binding.tvCompany.setText(companyName);
    }

    @Override
    public void showEmptyNotice(String msg) {

    }

    @Override
    public void showIntroduction(String selfIntroduction) {
        binding.etRemark.setText(selfIntroduction);
    }

    @Override
    public void showMobile(String mobile) {
        binding.tvMobile.setText(mobile);
    }

    @Override
    public void onSaveSuccess() {
        // Order of effects: toast, then BackEvent to leave the screen, then UserModifyEvent to
        // announce that the user changed.
        toast(getString(R.string.save_success));
        RxBus.getDefault().post(new BackEvent());
        RxBus.getDefault().post(new UserModifyEvent());
    }
}
