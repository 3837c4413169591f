/*
 * Shows three notification lists as swipeable tabs under a titled toolbar, with its presenter
 * supplied through the activity component. handleSavedState sets the toolbar icon and title and
 * builds the fragment list. initView then hands that same list to a CustomerPagerAdapter, links
 * the ViewPager to the TabLayout and posts an OnCustomerNoneClickEvent for the system-message
 * target id on RxBus. The fragments field is shared between those two callbacks, so the list has
 * to exist before initView runs. The toolbar's navigation button takes the normal back path.
 */
package com.tornefen.im.ui.activity.systemmessage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.basic.im.event.OnCustomerNoneClickEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.im.R;
import com.tornefen.im.adapter.CustomerPagerAdapter;
import com.tornefen.im.base.BaseActivity;
import com.tornefen.im.binding.SystemMessageActivityBinding;
import com.tornefen.im.ui.fragment.activenotify.ActiveNotifyFragment;
import com.tornefen.im.ui.fragment.borrowingnotify.BorrowingNotifyFragment;
import com.tornefen.im.ui.fragment.loannotify.LoanNotifyFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/im/SystemMessage")
public class SystemMessageActivity extends BaseActivity<SystemMessagePresenter> implements SystemMessageContract.View2{

    private SystemMessageActivityBinding binding;
    /**
     * Filled by initFragments in the order borrowing, active, loan, and handed as is to the pager
     * adapter.
     */
    private List<Fragment> fragments;
    private CustomerPagerAdapter pagerAdapter;

    @Override
    protected void injectComponent() {
        createActivityComponent().injectSystemMessage(this);
    }

    @Override
    protected View createContentView() {
        // Inflated without a parent; its root becomes the content view, and binding is the handle
        // every later callback uses.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.im_activity_system_message, null, false);
        return binding.getRoot();
    }

    @Override
    protected void handleSavedState(Bundle savedInstanceState) {
        super.handleSavedState(savedInstanceState);
        binding.includedTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.includedTitle.title.setText(R.string.im_system_message);
        initFragments();
    }

    private void initFragments() {
        // Each fragment gets a fresh Bundle holding only its "fragment_title" string, read from
        // resources, before newInstance builds it.
        fragments = new ArrayList<>();
        Bundle borrowingBundle = new Bundle();
        borrowingBundle.putString("fragment_title",activity.getString(R.string.im_borrowing_notify));
        BorrowingNotifyFragment borrowingNotifyFragment = BorrowingNotifyFragment.newInstance(borrowingBundle);
        fragments.add(borrowingNotifyFragment);


        Bundle activeBundle = new Bundle();
        activeBundle.putString("fragment_title",activity.getString(R.string.im_active_notify));
        ActiveNotifyFragment activeNotifyFragment = ActiveNotifyFragment.newInstance(activeBundle);
        fragments.add(activeNotifyFragment);

        Bundle loanBundle = new Bundle();
        loanBundle.putString("fragment_title",activity.getString(R.string.im_loan_notify));
        LoanNotifyFragment loanNotifyFragment = LoanNotifyFragment.newInstance(loanBundle);
        fragments.add(loanNotifyFragment);
    }

    @Override
    protected void initView() {
        super.initView();
        // Relies on fragments already being built by initFragments; a null list here would fail.
        pagerAdapter = new CustomerPagerAdapter(getSupportFragmentManager(),fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // With three fragments the limit is 3, above the two neighbours any page can have, so no
        // tab page is torn down while switching.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Fixed mode splits the bar width equally among the three tabs instead of scrolling.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Posted on every initView with the system-message id taken from core resources, for RxBus
        // subscribers elsewhere.
        OnCustomerNoneClickEvent event = new OnCustomerNoneClickEvent();
        event.setTargetId(getString(R.string.core_im_system_message_id));
        RxBus.getDefault().post(event);

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.includedTitle.toolbar.setNavigationOnClickListener(view -> onBackPressedSupport());
    }


}
