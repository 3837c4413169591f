/*
 * Hosts two tabbed fragment pages, and both receive the latitude and longitude that routing put
 * into this activity. restoreState sets the toolbar and builds the fragment list. initViews then
 * wraps that list in a pager adapter and links the tab bar to the pager, so it relies on
 * restoreState having run first. A tap on the toolbar back arrow runs the normal back behaviour.
 */
package com.tornefen.app.ui.activity.nearbymanager;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.app.R;
import com.tornefen.app.adapter.CustomerFragmentPagerAdapter;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.NearbyManagerBinding;
import com.tornefen.app.ui.fragment.peer.PeerFragment;
import com.tornefen.app.ui.fragment.potentialcustomers.PotentialCustomersFragment;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/nearbymanager")
public class NearbyManagerActivity extends BaseActivity<NearbyManagerPresenter> implements NearbyManagerContract.View2 {

    private NearbyManagerBinding binding;
    private List<Fragment> fragments;
    private CustomerFragmentPagerAdapter pagerAdapter;
    /**
     * NearbyManagerActivity$$ARouter$$Autowired fills this from the "cur_lat" extra, and it is 0.0
     * when the extra is missing. Both fragments get it unchanged, as does lon below.
     */
    @Autowired(name = "cur_lat")
    public double lat;
    @Autowired(name = "cur_lon")
    public double lon;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_activity_nearby_manager, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        binding.managerTitle.title.setText("同行人脉");
        binding.managerTitle.toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
        createFragments();
    }

    /**
     * Builds the pages in tab order: index 0 is the potential-customers fragment and index 1 is
     * the peer fragment. Each page gets its own Bundle with the same coordinates and its own title
     * string, so changing one page's arguments does not touch the other.
     */
    private void createFragments() {
        fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putDouble("cur_lat", lat);
        bundle.putDouble("cur_lon", lon);
        bundle.putString("title", "潜在客户");
        fragments.add(PotentialCustomersFragment.newInstance(bundle));
        Bundle bundle2 = new Bundle();
        bundle2.putDouble("cur_lat", lat);
        bundle2.putDouble("cur_lon", lon);
        bundle2.putString("title", "同行经理");
        fragments.add(PeerFragment.newInstance(bundle2));
    }

    @Override
    protected void initViews() {
        super.initViews();
        pagerAdapter = new CustomerFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // The offscreen limit is set to the page count, which is 2 here. This keeps both fragments
        // alive while the user switches tabs instead of recreating them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setCurrentItem(0);
        // The tab layout is linked after the adapter is set, so it can build one tab for each
        // adapter page.
        binding.managerTitle.tablayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // bindToLifecycle ties the click stream to the activity lifecycle, so the subscription
        // does not outlive the screen.
        RxToolbar.navigationClicks(binding.managerTitle.toolbar)
                .compose(bindToLifecycle())
                .subscribe(o -> onBackPressedSupport());
    }
}
