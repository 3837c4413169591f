/*
 * Shows a cash-loan detail page in an X5 web view and offers sharing plus a follow-up link page.
 * CashWebActivity$$ARouter$$Autowired fills cachLoansId, url and linkUrl from intent extras.
 * initData loads url into the web view, and initView asks the presenter to fetch the loan by id.
 * The share menu item passes on whatever OnShareEvent the presenter holds at tap time, while
 * tapping tvShare opens linkUrl in the /core/web route.
 */
package com.tornefen.client.ui.activity.cashweb;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.client.R;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.CashWebBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.smtt.sdk.WebSettings;

import java.math.BigInteger;
import java.util.concurrent.TimeUnit;

@Route(path = "/client/cashweb")
public class CashWebActivity extends BaseActivity<CashWebPresenter> implements CashWebContract.View2 {

    /**
     * Kept as the parsed BigInteger and handed unchanged to the presenter's loadCashLoan.
     */
    @Autowired(name = "cachloans_id")
    public BigInteger cachLoansId;
    /**
     * Address loaded into the embedded X5 web view.
     */
    @Autowired(name = "cachloans_url")
    public String url;

    /**
     * Start page passed to the /core/web route when tvShare is tapped.
     */
    @Autowired(name = "cachloans_link_url")
    public String linkUrl;

    private CashWebBinding binding;

    @Override
    protected void setupComponent() {
        // Sets the presenter that initView and initEvents call later;
        // CashWebActivityMembersInjector supplies it from a Provider.
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        // Inflated without a parent, and the root is returned as the content view; binding stays
        // set for every later hook.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.client_activity_cash_web, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.titleBar.toolbar.setNavigationIcon(R.mipmap.client_ic_arrow_back_white_24dp);
        binding.titleBar.tvTitle.setText(R.string.client_cash_details);
        WebSettings settings = binding.x5Content.getSettings();
        // A wide viewport combined with overview mode lets the page lay out at its own declared
        // width and then zoom out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        loadWebPage();
    }

    private void loadWebPage() {
        binding.x5Content.loadUrl(url);
    }


    @Override
    protected void initView() {
        super.initView();
        // The fetch is asynchronous, so a share tap that comes before the response passes the
        // presenter's still-empty OnShareEvent.
        presenter.loadCashLoan(cachLoansId);
    }


    @Override
    protected void initEvents() {
        super.initEvents();
        binding.titleBar.toolbar.setNavigationOnClickListener(view -> finish());
        // Returning true marks every menu click as handled, including ids other than share.
        binding.titleBar.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.share) {
                action2share(presenter.getShareEvent());
            }
            return true;
        });

        // throttleFirst keeps only the first tap in each 2000 ms window, so a double tap opens the
        // page once; bindToLifecycle ends the stream with the activity.
        RxView.clicks(binding.tvShare)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    openLoanPage();
                }, onError);
    }

    private void openLoanPage() {
        // Opens the shared web screen with linkUrl as its start page, a fixed title from
        // resources, and the title bar shown.
        ARouter.getInstance()
                .build("/core/web")
                .withString("web_home_url", linkUrl)
                .withString("web_title_name", getString(R.string.client_forMoney))
                .withBoolean("web_title_show", true)
                .navigation();
    }
}
