/*
 * Shows one promoted cash-loan entry. The launch intent supplies an entry id and a page url. The
 * X5 web view loads that url, while the presenter fetches the entry by id and calls back the View2
 * setters to fill the header fields. restoreState, initViews and initListeners all read binding,
 * so createContentView must have run before any of them. The share button passes the presenter's
 * share event to action2share. That event is filled only when the detail response arrives, so a
 * tap before then passes an unfilled event.
 */
package com.tornefen.app.ui.activity.cashloandetails;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.CashLoanDetailsBinding;
import com.tornefen.core.util.DensityUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.smtt.sdk.WebSettings;

import java.math.BigInteger;
import java.util.concurrent.TimeUnit;

@Route(path = "/app/promotedetails")
public class CashLoanDetailsActivity extends BaseActivity<CashLoanDetailsPresenter> implements CashLoanDetailsContract.View2 {
    private CashLoanDetailsBinding binding;
    /**
     * Set by the generated ARouter syringe from the "cachloans_id" extra, and passed to the
     * presenter in initViews.
     */
    @Autowired(name = "cachloans_id")
    public BigInteger cachLoansId;
    @Autowired(name = "cachloans_url")
    public String url;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        // Inflated with no parent and not attached; the root view is handed back to the base
        // class.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_cash_loan_details, null, false);
        return binding.getRoot();
    }


    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        binding.viewTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.viewTitle.tvTitle.setText(R.string.details_promote);

        // Wide viewport together with overview mode makes the page fit the screen width instead of
        // showing at its layout width.
        WebSettings webSettings = binding.x5Content.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        loadPage();
    }

    private void loadPage() {
        binding.x5Content.loadUrl(url);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Starts the detail request; results come back through the View2 setters in this class.
        presenter.loadDetails(cachLoansId);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.viewTitle.toolbar.setNavigationOnClickListener(view -> finish());
        // throttleFirst drops taps within 2000 ms after an accepted one, so a double tap triggers
        // one share; bindToLifecycle ties the subscription to the activity's lifecycle.
        RxView.clicks(binding.tvShare)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> action2share(presenter.getShareEvent()), onError);
    }

    @Override
    public void loadDetailsData(String contentHtml) {
        // Content is loaded from url in loadPage().
    }

    @Override
    public void setCachTag(String labels) {
        binding.tvPromoteTag.setText(labels);
    }

    /**
     * Glide loads the logo asynchronously, with the request scoped to this activity.
     */
    @Override
    public void loadCompanyUrl(String url) {
        Glide.with(activity)
                .load(url)
                .into(binding.companyLogo);
    }

    @Override
    public void setCompanyName(String apcCompanyName) {
        binding.tvCompanyName.setText(apcCompanyName);
    }

    @Override
    public void setLimitNum(String minLoans, String minLoansUnit, String maxLoans, String maxLoansUnit) {
        SpannableString limitNumText= buildRangeText(minLoans,minLoansUnit,maxLoans,maxLoansUnit);
        binding.tvLimitNum.setText(limitNumText);
    }

    @Override
    public void setLoanRate(String sb) {
        binding.tvCostOfMouth.setText(sb);
    }

    @Override
    public void setloanTerm(String minLoansLoanTerm, String minLoanTermUnit, String maxLoansLoanTerm, String maxLoansLoanTermUnit) {
        SpannableString loanTermText = buildRangeText(minLoansLoanTerm,minLoanTermUnit,maxLoansLoanTerm,maxLoansLoanTermUnit);
        binding.tvLimitTimeNum.setText(loanTermText);
    }

    /**
     * Joins the parts as min, minUnit, "~", max, maxUnit and draws both unit parts at 12dp. The
     * second span's offsets add 1 to skip the "~". For example, min "500", unit "k", max "2000",
     * unit "k" give "500k~2000k", with spans over [3,4) and [9,10). A null part throws at
     * length().
     */
    private SpannableString buildRangeText(String min,String minUnit,String max,String maxUnit) {
        int minLength = min.length();
        int minUnitLength = minUnit.length();
        int maxLength = max.length();
        int maxUnitLength = maxUnit.length();
        SpannableString stringSpan = new SpannableString(min+minUnit+"~"+max+maxUnit);
        stringSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(activity, 12.0F)),
                minLength,
                minLength+minUnitLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(activity, 12.0F)),
                minLength+minUnitLength+maxLength+1,
                minLength+minUnitLength+maxLength+maxUnitLength+1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringSpan;
    }
}
