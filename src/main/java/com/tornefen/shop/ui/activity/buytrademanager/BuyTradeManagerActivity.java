/*
 * Hosts the buy-trade list screen, with a toolbar and a tab layout over a view pager of four list
 * fragments, each given a title and a status filter. The route's "data" extra chooses the starting
 * tab. While the activity lives, it listens on RxBus for call, close and delete events that carry
 * a trade, and it answers each event by showing a dialog built from that trade.
 */
package com.tornefen.shop.ui.activity.buytrademanager;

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
import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.basic.shop.event.OnCallPhoneByTradeEvent;
import com.tornefen.basic.shop.event.OnCloseTradeEvent;
import com.tornefen.basic.shop.event.OnDeleteTradeEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.StatusBarTextUtils;
import com.tornefen.shop.R;
import com.tornefen.shop.adapter.CustomerPagerAdapter;
import com.tornefen.shop.base.BaseActivity;
import com.tornefen.shop.databinding.BuyTradeManagerBinding;
import com.tornefen.shop.ui.fragment.buytrademanager.BuyTradeManagerFragment;
import com.tornefen.shop.widget.CallPhoneDialog;
import com.tornefen.shop.widget.CloseTradeDialog;
import com.tornefen.shop.widget.DeleteTradeDialog;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * The Disposables returned by subscribe are not kept, and each stream is ended by bindToLifecycle
 * instead.
 */
@SuppressLint("CheckResult")
@Route(path = "/shop/buyTradeManager")
public class BuyTradeManagerActivity extends BaseActivity<BuyTradeManagerPresenter> implements BuyTradeManagerContract.View2 {


    /**
     * Holds the starting tab from the route extra, which initView wraps modulo the tab count; it
     * stays null if injection never ran.
     */
    @Autowired(name = "data")
    public Integer index;

    private BuyTradeManagerBinding binding;
    private List<Fragment> fragments;
    private CustomerPagerAdapter pagerAdapter;

    @Override
    protected void injectDependencies() {
        createActivityComponent().inject(this);
    }

    @Override
    protected void setStatusBarColor() {
        // Dark status bar icons sit over a white bar so the icons stay visible.
        StatusBarTextUtils.setDarkStatusBarIcons(getWindow());
        StatusBarUtils.setColor(activity, Color.parseColor("#FFFFFF"));
    }

    @Override
    protected View createContentView() {
        // Inflated with no parent and not attached, and the root is returned for the caller to
        // place.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_activity_buy_trade_manager, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_grey_600_24dp);
        binding.title.setText("我的交易");

        initRootLayout();
    }

    /**
     * Builds the four tabs in display order with status filters 0, 2, 3 and 5. initView reads this
     * list, so this method must run before initView.
     */
    private void initRootLayout() {
        fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("fragment_title", "全部");
        bundle.putInt("status", 0);
        BuyTradeManagerFragment fragment = BuyTradeManagerFragment.newInstance(bundle);
        fragments.add(fragment);
        Bundle bundle1 = new Bundle();
        bundle1.putString("fragment_title", "进行中");
        bundle1.putInt("status", 2);
        BuyTradeManagerFragment fragment1 = BuyTradeManagerFragment.newInstance(bundle1);
        fragments.add(fragment1);
        Bundle bundle2 = new Bundle();
        bundle2.putString("fragment_title", "已完成");
        bundle2.putInt("status", 3);
        BuyTradeManagerFragment fragment2 = BuyTradeManagerFragment.newInstance(bundle2);
        fragments.add(fragment2);
        Bundle bundle3 = new Bundle();
        bundle3.putString("fragment_title", "已关闭");
        bundle3.putInt("status", 5);
        BuyTradeManagerFragment fragment3 = BuyTradeManagerFragment.newInstance(bundle3);
        fragments.add(fragment3);
    }


    @Override
    protected void initView() {
        super.initView();
        pagerAdapter = new CustomerPagerAdapter(getSupportFragmentManager(), fragments);
        binding.vpContent.setAdapter(pagerAdapter);
        // The limit equals the page count, so no page leaves the offscreen window and each
        // fragment's view is kept.
        binding.vpContent.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.vpContent);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // For example, index 5 gives 5 % 4 = 1, the second tab, and index 0 (the injector's
        // default) keeps the first tab.
        if (index != null) {
            binding.vpContent.setCurrentItem(index % fragments.size());
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The toolbar's navigation icon acts as the back key.
        RxToolbar.navigationClicks(binding.toolbar).compose(bindToLifecycle())
                .subscribe(o -> onBackPressedSupport(), onError);

        // Each event carries a trade, and the map unwraps it so the subscriber works on the
        // TradeDTO alone.
        RxBus.getDefault().toObserverable(OnCallPhoneByTradeEvent.class).compose(this.<OnCallPhoneByTradeEvent>bindToLifecycle())
                .map(new Function<OnCallPhoneByTradeEvent, TradeDTO>() {
                    @Override
                    public TradeDTO apply(OnCallPhoneByTradeEvent aBoolean) throws Exception {
                        return aBoolean.getData();
                    }
                })
                .subscribe(dto -> {
                    Bundle bundle = new Bundle();
                    // The call dialog receives the trade's mobile number as a string under "data".
                    // The dialog tag is the event's simple class name, one tag per event type.
                    bundle.putString("data", dto.getMobile());
                    CallPhoneDialog.newInstance(bundle).show(getSupportFragmentManager(), OnCallPhoneByTradeEvent.class
                            .getSimpleName());
                }, onError);
        // All three event subscriptions pass errors to the shared onError handler.
        RxBus.getDefault().toObserverable(OnCloseTradeEvent.class).compose(this.<OnCloseTradeEvent>bindToLifecycle())
                .map(new Function<OnCloseTradeEvent, TradeDTO>() {
                    @Override
                    public TradeDTO apply(OnCloseTradeEvent aBoolean) throws Exception {
                        return aBoolean.getData();
                    }
                })
                .subscribe(dto -> {
                    Bundle bundle = new Bundle();
                    // The close and delete dialogs receive the loan demand id as a Serializable
                    // under "data", not the whole trade.
                    bundle.putSerializable("data", dto.getLoanDemandId());
                    CloseTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), OnCloseTradeEvent.class
                            .getSimpleName());

                }, onError);

        RxBus.getDefault().toObserverable(OnDeleteTradeEvent.class).compose(this.<OnDeleteTradeEvent>bindToLifecycle())
                .map(new Function<OnDeleteTradeEvent, TradeDTO>() {
                    @Override
                    public TradeDTO apply(OnDeleteTradeEvent aBoolean) throws Exception {
                        return aBoolean.getData();
                    }
                })
                .subscribe(dto -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", dto.getLoanDemandId());
                    DeleteTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), OnDeleteTradeEvent.class
                            .getSimpleName());
                }, onError);
    }
}
