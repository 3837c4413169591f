/*
 * Shows a list of borrowing tools and turns each tap into an ARouter navigation. The rate
 * calculator opens the "/app/tool" route, and the car and house calculator and evaluation entries
 * open the shared "/core/web" page with a title and URL taken from string resources.
 * createContentView is the only place that sets binding, and initData and initEvents both read it,
 * so both must run after createContentView. The presenter is filled in setupComponent and has no
 * behaviour on this screen.
 */
package com.tornefen.client.ui.activity.borrowingtools;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.client.R;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.BorrowingToolsBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * <p>标题：Activity</p>
 * <p>功能：借款工具
 */
@Route(path = "/client/borrowingTools")
public class BorrowingToolsActivity extends BaseActivity<BorrowingToolsPresenter>
        implements BorrowingToolsContract.View2{
    /**
     * Root of the inflated layout. It stays null until createContentView runs, and the toolbar and
     * click wiring go through it.
     */
    private BorrowingToolsBinding binding;


    @Override
    protected void setupComponent() {
        // Runs injection on this activity through the component from createComponent, which
        // supplies the presenter.
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        // The layout is inflated with a null parent and attachToRoot false, so the root comes back
        // unattached and is returned for the caller to place.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.client_activity_borrowing_tools,null,false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.viewTitle.tvTitle.setText(R.string.client_borrowing_tools);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        binding.viewTitle.toolbar.setNavigationOnClickListener(view -> onBackPressedSupport());
        // Each click stream is bound to the activity lifecycle and throttled with throttleFirst.
        // The first tap passes and further taps in the next 2000 ms are dropped, so taps at 0 ms
        // and 500 ms open one screen only. Errors go to the shared onError handler.
        RxView.clicks(binding.tvRateCalculator)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(avoid -> openTools(), onError);

        // The remaining four streams follow the same pattern and differ only in the title and URL
        // string resource pair passed to openWebPage.
        RxView.clicks(binding.tvCarCalculator)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(avoid -> openWebPage(getString(R.string.client_car_calculator),getString(R.string.client_car_calculator_url)),
                        onError);

        RxView.clicks(binding.tvCarEvaluation)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(avoid -> openWebPage(getString(R.string.client_car_evaluation),getString(R.string.client_car_evaluation_url)),
                        onError);

        RxView.clicks(binding.tvHouseCalculator)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(avoid -> openWebPage(getString(R.string.client_house_calculator),getString(R.string.client_house_calculator_url)),
                        onError);

        RxView.clicks(binding.tvHouseEvaluation)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(avoid -> openWebPage(getString(R.string.client_house_evaluation),getString(R.string.client_house_evaluation_url)),
                        onError);

    }

    /**
     * Navigates to the tool route with no extras.
     */
    private void openTools(){
        ARouter.getInstance().build("/app/tool").navigation();
    }

    /**
     * The extra keys must match what the "/core/web" page reads. The title bar is always requested
     * shown, and the title string given here is the one displayed.
     */
    private void openWebPage(String title,String url){
        ARouter.getInstance().build("/core/web")
                .withString("web_home_url",url)
                .withString("web_title_name",title)
                .withBoolean("web_title_show",true)
                .navigation();
    }


}
