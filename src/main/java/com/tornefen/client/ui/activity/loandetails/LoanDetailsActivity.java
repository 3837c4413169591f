/*
 * Shows a loan details screen with a fixed heading and a back arrow that finishes the activity.
 * createContentView inflates the layout, and initData and initEvents then fill in its title views.
 * initView creates an empty list and a LoanDetailsAdapter over it.
 */
package com.tornefen.client.ui.activity.loandetails;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.tornefen.basic.client.dto.HelpDetailsDTO;
import com.tornefen.client.R;
import com.tornefen.client.adapter.LoanDetailsAdapter;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.LoanDetailsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 借款详情页
 */
public class LoanDetailsActivity extends BaseActivity<LoanDetailsPresenter> implements LoanDetailsContract.LoanDetailsViewContract {

    private LoanDetailsBinding binding;

    private LoanDetailsAdapter adapter;
    private List<HelpDetailsDTO> dataList;

    @Override
    protected void setupComponent() {

    }

    @Override
    protected View createContentView() {
        // binding is assigned here; initData and initEvents read its title views and depend on
        // this having run first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.client_activity_loan_details, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.viewTitle.titleText.setText("我的借款");
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.client_ic_arrow_back_white_24dp);

    }

    @Override
    protected void initView() {
        super.initView();
        dataList = new ArrayList<>();

        adapter = new LoanDetailsAdapter(activity, R.layout.client_item_loan_details, dataList);
    }


    @Override
    protected void initEvents() {
        super.initEvents();
        // The back arrow closes the screen with finish instead of going through back-press
        // handling.
        binding.viewTitle.toolbar.setNavigationOnClickListener(view -> finish());

    }


}
