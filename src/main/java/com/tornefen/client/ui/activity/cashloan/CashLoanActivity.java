/*
 * Hosts a LoanFragment for the loan type passed as the "loan_type" route extra, under a toolbar
 * with a share action. The ARouter injector sets loanType, and initData then builds the fragment
 * from it, so that injection must happen before initData. A tap on the share menu item asks the
 * presenter to fetch share data and post it as an event.
 */
package com.tornefen.client.ui.activity.cashloan;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.client.R;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.CashLoanActivityBinding;
import com.tornefen.client.ui.fragment.loan.LoanFragment;

@Route(path = "/client/cashLoan")
public class CashLoanActivity extends BaseActivity<CashLoanPresenter>
        implements CashLoanContract.View2{
    private CashLoanActivityBinding binding;

    /**
     * Public and named after the route extra key because the ARouter injector assigns it directly.
     * It stays null when the extra is missing.
     */
    @Autowired(name = "loan_type")
    public String loanType;

    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.client_activity_cash_loan, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.client_ic_arrow_back_white_24dp);
        binding.viewTitle.tvTitle.setText(R.string.client_cash_loan_wealth);

        loadLoanFragment(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // The back arrow finishes the activity directly.
        binding.viewTitle.toolbar.setNavigationOnClickListener(view -> finish());
        // Only the share item does anything, but every menu click is reported as handled by
        // returning true.
        binding.viewTitle.toolbar.setOnMenuItemClickListener(item -> {
            if(item.getItemId() == R.id.share){
                presenter.share();
            }
            return true;
        });
    }

    private void loadLoanFragment(Bundle savedInstanceState){
        // The fragment receives loanType as is, including null.
        LoanFragment fragment =LoanFragment.newInstance(loanType);
        loadRootFragment(R.id.fl_container,fragment);
    }
}
