/*
 * Screen with four TradeManagerFragment tabs, each given a title and a status filter, shown in a
 * ViewPager linked to a TabLayout. initData builds the fragment list, initView hands it to
 * CustomerPagerAdapter and picks the starting tab from the routed index, and initListener wires
 * the toolbar back button plus three RxBus events that each open a dialog. The fragment list is
 * the state shared between these steps.
 */
package com.tornefen.shop.ui.activity.trademanager;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.basic.shop.event.OnCallPhoneByTradeEvent;
import com.tornefen.basic.shop.event.OnCloseTradeEvent;
import com.tornefen.basic.shop.event.OnDeleteTradeEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.StatusBarTextUtils;
import com.tornefen.shop.R;
import com.tornefen.shop.adapter.CustomerPagerAdapter;
import com.tornefen.shop.base.BaseActivity;
import com.tornefen.shop.databinding.TradeManagerBinding;
import com.tornefen.shop.ui.fragment.trademanager.TradeManagerFragment;
import com.tornefen.shop.widget.CallPhoneDialog;
import com.tornefen.shop.widget.CloseTradeDialog;
import com.tornefen.shop.widget.DeleteTradeDialog;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this screen by the path "/shop/tradeManager". The generated Autowired class reads
 * the "data" extra into index.
 */
@SuppressLint("CheckResult")
@Route(path = "/shop/tradeManager")
public class TradeManagerActivity extends BaseActivity<TradeManagerPresenter> implements TradeManagerContract.View2 {

    private TradeManagerBinding binding;
    private List<Fragment> fragments;
    private CustomerPagerAdapter pagerAdapter;
    /**
     * Boxed so initView can skip tab selection with a null check. The Autowired class always
     * writes an int, which is 0 when the extra is missing.
     */
    @Autowired(name = "data")
    public Integer index;

    @Override
    protected void injectDependencies() {
        createActivityComponent().inject(this);
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarTextUtils.setDarkStatusBarIcons(getWindow());
        StatusBarUtils.setColor(activity, Color.parseColor("#FFFFFF"));
    }

    @Override
    protected View createContentView() {
        // Inflated without a parent and with attachToRoot false; the binding's root becomes the
        // content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_activity_trade_manager, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_grey_600_24dp);
        binding.title.setText("交易管理");

        // initView calls fragments.size(), so the list must be built here before initView runs.
        initRootLayout();
    }

    @Override
    protected void initView() {
        super.initView();
        pagerAdapter = new CustomerPagerAdapter(getSupportFragmentManager(), fragments);
        binding.vpContent.setAdapter(pagerAdapter);
        // The limit equals the fragment count, 4 here, so all pages on either side of the current
        // one stay retained.
        binding.vpContent.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.vpContent);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Wrapping by modulo keeps a large index on a valid tab. For example, index 6 with 4
        // fragments selects 6 % 4 = 2, the third tab.
        if(index != null){
            binding.vpContent.setCurrentItem(index%fragments.size());
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each subscription is bound to the activity lifecycle, and errors go to the inherited
        // onError consumer.
        RxToolbar.navigationClicks(binding.toolbar).compose(bindToLifecycle()).subscribe(click -> onBackPressedSupport(), onError);
        // The payload is unwrapped with getData. The phone number goes into the dialog's "data"
        // argument, and the fragment tag is the event's simple class name.
        RxBus.getDefault().toObserverable(OnCallPhoneByTradeEvent.class)
                .compose(bindToLifecycle())
                .map(OnCallPhoneByTradeEvent::getData)
                .subscribe(event -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", event.getMobile());
                    CallPhoneDialog.newInstance(bundle).show(getSupportFragmentManager(), OnCallPhoneByTradeEvent.class.getSimpleName());
                },onError);
        // The close and delete events both pass the trade's loanDemandId as a Serializable under
        // "data" to their own dialog.
        RxBus.getDefault().toObserverable(OnCloseTradeEvent.class)
                .compose(bindToLifecycle())
                .map(OnCloseTradeEvent::getData)
                .subscribe(event -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", event.getLoanDemandId());
                    CloseTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), OnCloseTradeEvent.class.getSimpleName());
                },onError);
        RxBus.getDefault().toObserverable(OnDeleteTradeEvent.class)
                .compose(bindToLifecycle())
                .map(OnDeleteTradeEvent::getData)
                .subscribe(event -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", event.getLoanDemandId());
                    DeleteTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), OnDeleteTradeEvent.class.getSimpleName());
                },onError);
    }

    /**
     * Insertion order sets each fragment's list position, which initView's index selects. Statuses
     * 2, 3 and 5 are the demandState codes TradeDetailsPresenter maps to setIngStatus,
     * setFinishStatus and setColseStatus; 0 goes to the first tab.
     */
    private void initRootLayout() {
        fragments = new ArrayList<>();

        Bundle bundle = new Bundle();
        bundle.putString("fragment_title", "全部");
        bundle.putInt("status", 0);
        TradeManagerFragment fragment = TradeManagerFragment.newInstance(bundle);
        fragments.add(fragment);

        Bundle bundle2 = new Bundle();
        bundle2.putString("fragment_title", "进行中");
        bundle2.putInt("status", 2);
        TradeManagerFragment fragment2 = TradeManagerFragment.newInstance(bundle2);
        fragments.add(fragment2);

        Bundle bundle3 = new Bundle();
        bundle3.putString("fragment_title", "已完成");
        bundle3.putInt("status", 3);
        TradeManagerFragment fragment3 = TradeManagerFragment.newInstance(bundle3);
        fragments.add(fragment3);

        Bundle bundle4 = new Bundle();
        bundle4.putString("fragment_title", "已关闭");
        bundle4.putInt("status", 5);
        TradeManagerFragment fragment4 = TradeManagerFragment.newInstance(bundle4);
        fragments.add(fragment4);


    }

}
