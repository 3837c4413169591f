/*
 * Shows a screen with three tabbed pages, each a DIYFragment set up by a Bundle that carries a
 * DiyDTO category under "data" and a tab label under "title". restoreState, initViews and
 * initListeners all use the binding, so createContentView must have run before any of them.
 * initViews builds the fragment list and wires it into the ViewPager and TabLayout. initListeners
 * turns toolbar navigation clicks into back navigation. The presenter is supplied when
 * initInjector passes the activity to the activity component.
 */
package com.tornefen.app.ui.activity.diy;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.app.R;
import com.tornefen.app.adapter.CustomerFragmentPagerAdapter;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.AppDiyBinding;
import com.tornefen.app.ui.fragment.diy.DIYFragment;
import com.tornefen.basic.dto.DiyDTO;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/diy")
public class DIYActivity extends BaseActivity<DIYPresenter> implements DIYContract.DIYViewContract {
    private AppDiyBinding binding;
    private CustomerFragmentPagerAdapter adapter;
    private List<Fragment> fragments;

    @Override
    protected void initInjector() {
        // Passes this activity to the component so that the DIYPresenter provider is applied to
        // it; DIYActivityMembersInjector does this through MvpActivityMembersInjector.
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        // Inflated with a null parent and attachToRoot false, so the root is not attached here;
        // the base class receives it as the returned view, and the binding is kept for the later
        // lifecycle steps.
        binding = (AppDiyBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_activity_d_i_y, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        binding.viewTitle.title.setText(R.string.app_title_diy);
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
    }

    @Override
    protected void initViews() {
        super.initViews();
        createFragments();
        // createFragments must run first: the adapter is handed the fragments list here, and it is
        // null until that call.
        adapter = new CustomerFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // Only three pages exist, so a limit of 3 on each side keeps every fragment alive while
        // switching tabs, and none is rebuilt.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setCurrentItem(0);
        // Tabs are created from the pager's current adapter, so this call must follow setAdapter,
        // or the tab strip would not match the three pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * The order in which fragments are added is the tab order, and index 0 is the page that
     * initViews selects. Each fragment gets its own Bundle: "data" picks the DiyDTO category it
     * shows and "title" is its label.
     */
    private void createFragments() {
        fragments = new ArrayList<>();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("data", DiyDTO.PERSONALITY);
        bundle1.putString("title", "个性趣图");
        fragments.add(DIYFragment.newInstance(bundle1));

        Bundle bundle2 = new Bundle();
        bundle2.putInt("data", DiyDTO.CARD);
        bundle2.putString("title", "展业名片");
        fragments.add(DIYFragment.newInstance(bundle2));

        Bundle bundle3 = new Bundle();
        bundle3.putInt("data", DiyDTO.ADVERTISE);
        bundle3.putString("title", "宣传单页");
        fragments.add(DIYFragment.newInstance(bundle3));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // bindToLifecycle disposes the subscription when the activity's lifecycle ends, and stream
        // errors go to the shared onError handler.
        RxToolbar.navigationClicks(binding.viewTitle.toolbar)
                .compose(bindToLifecycle())
                .subscribe(
                        v -> onBackPressedSupport(),
                        onError
                );
    }
}
