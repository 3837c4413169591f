/*
 * Loan repayment calculator screen. It reads an amount, a rate and a term from three text fields,
 * picks one of four schedule calculations from the checked radio button, and lists the rows that
 * come back with a totals footer underneath. A submit click passes a throttle and the hasInput
 * check, then calculate parses the fields and calls the presenter, which answers through
 * notifyAdapter. Every later step uses the bindings inflated in createContentView, so that method
 * has to run first.
 */
package com.tornefen.app.ui.activity.tool;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.tornefen.app.R;
import com.tornefen.app.adapter.CalculateAdapter;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.FootCalculateBinding;
import com.tornefen.app.databinding.ToolActivityBinding;
import com.tornefen.basic.bean.FundCalculationVO;
import com.tornefen.core.util.NumberFormatUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/app/tool")
public class ToolActivity extends BaseActivity<ToolPresenter> implements ToolContract.ToolView {

    private ToolActivityBinding binding;
    /**
     * This is the list handed to the adapter in initViews. notifyAdapter clears and refills it in
     * place instead of reassigning the field.
     */
    private List<FundCalculationVO> calculations;
    private CalculateAdapter adapter;
    /**
     * Wraps the adapter so the footer comes after the rows; change notices go to this wrapper, not
     * to the inner adapter.
     */
    private HeaderAndFooterWrapper headerWrapper;
    private FootCalculateBinding footBinding;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_tool, null, false);
        // Inflated here, before initViews runs, so footBinding already exists when its root is
        // added to the wrapper.
        footBinding =  DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.foot_calculate, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.viewTitle.tvTitle.setText(R.string.mine_calculate_loan);
    }

    @Override
    protected void initViews() {
        super.initViews();
        calculations = new ArrayList<>();
        adapter = new CalculateAdapter(activity, R.layout.item_calculate, calculations);
        headerWrapper = new HeaderAndFooterWrapper(adapter);
        // The footer is added once. notifyAdapter only toggles its visibility, so an empty result
        // hides it rather than removing it.
        headerWrapper.addFootView(footBinding.getRoot());
        binding.rvContent.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvContent.setAdapter(headerWrapper);

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        RxToolbar.navigationClicks(binding.viewTitle.toolbar)
                .compose(bindToLifecycle())
                .subscribe(click -> onBackPressedSupport(), onError);
        // throttleFirst lets the first click through and drops the rest within 2000 ms; for
        // example, clicks at 0, 500 and 2100 ms fire twice. The filter then passes a click only
        // when hasInput is true, so the fields parsed below are ones hasInput has just accepted.
        RxView.clicks(binding.submit)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> hasInput())
                .subscribe(aVoid ->
                        calculate(
                                Double.valueOf(binding.etNum.getText().toString().trim()),
                                Double.valueOf(binding.etMouthRate.getText().toString().trim()),
                                Double.valueOf(binding.etMouth.getText().toString().trim())
                        ),
                onError,
                onCompleted);
    }

    /**
     * Returns true only when all three fields parse as doubles and at least one is above zero.
     * Empty or non-numeric text throws, the exception is caught, and false is returned. For
     * example, "0", "0", "12" gives true, while "5", "1", "" gives false.
     */
    private Boolean hasInput() {
        Boolean hasInput = false;
        try{
            double amount = Double.valueOf(binding.etNum.getText().toString().trim()).doubleValue();
            double rate = Double.valueOf(binding.etMouthRate.getText().toString().trim()).doubleValue();
            double term = Double.valueOf(binding.etMouth.getText().toString().trim()).doubleValue();
            hasInput = (amount > 0 || rate > 0 || term > 0);
        }catch (Exception e){
        }

        return hasInput;
    }

    @Override
    public void notifyAdapter(List<FundCalculationVO> vos) {
        calculations.clear();
        calculations.addAll(vos);
        headerWrapper.notifyDataSetChanged();
        if (calculations.isEmpty()){
            footBinding.rootLayout.setVisibility(View.GONE);
        }else {
            footBinding.rootLayout.setVisibility(View.VISIBLE);
            // The first row supplies both totals. Each is rounded half-up to two places, so
            // 1234.5678 becomes 1234.57, before it is formatted and given the 元 suffix.
            double zonggong = new BigDecimal(calculations.get(0).getYsbx_zonggong()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double lixi = new BigDecimal(calculations.get(0).getYslx_zonggong()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            footBinding.tvAllBenjinNum.setText(NumberFormatUtils.formatMoney(zonggong) + "元");
            footBinding.tvAllLixiNum.setText(NumberFormatUtils.formatMoney(lixi) + "元");
        }

    }

    /**
     * Dispatches on the checked radio button, passing the same three values to one of four
     * presenter methods. With none checked a RadioGroup reports -1, so control reaches the last
     * branch, which shows a toast.
     */
    private void calculate(double amount, double rate, double term){
        int checkedId = binding.rgLoanType.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_dbdx){
            presenter.calculateEqualPrincipal(amount, rate, term);
        }else if (checkedId == R.id.rb_debx){
            presenter.calculateEqualInstallment(amount, rate, term);
        }else if (checkedId == R.id.rb_xxhb){
            presenter.calculateInterestFirst(amount, rate, term);
        }else if (checkedId == R.id.rb_hbfx){
            presenter.calculateBulletRepayment(amount, rate, term);
        }else {
            toast("出错了");
        }
    }
}
