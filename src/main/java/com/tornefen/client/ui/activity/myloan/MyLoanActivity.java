/*
 * Shows the borrower's loans as four tabbed MyLoanFragment pages in a ViewPager, under a toolbar
 * with a back arrow. initData sets the title, builds the four fragments and gives each a status
 * argument, then adds the tab titles. initView passes those titles and fragments to LoanTabAdapter
 * and links the tab strip to the pager. The titles list and the fragments array are shared between
 * the two steps, so initView works only after initData has filled them.
 */
package com.tornefen.client.ui.activity.myloan;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.client.R;
import com.tornefen.client.adapter.LoanTabAdapter;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.MyLoanBinding;
import com.tornefen.client.ui.fragment.myloan.MyLoanFragment;

import java.util.Arrays;
import java.util.List;

/**
 * ARouter opens this screen through the path "/client/myloan".
 */
@Route(path = "/client/myloan")
public class MyLoanActivity extends BaseActivity<MyLoanPresenter> implements MyLoanContract.View2{

    private MyLoanBinding binding;
    /**
     * Indexes into fragments, one per tab, in tab order.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;

    private List<String> titles;
    private LoanTabAdapter adapter;

    /**
     * One slot per tab. Its length also bounds the status loop in initFragments, so states must
     * have the same length.
     */
    private Fragment[] fragments = new Fragment[4];

    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        // Inflated with no parent, and the returned root becomes the content view.
        binding = (MyLoanBinding) DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.client_activity_my_loan,null,false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.viewTitle.tvTitle.setText("我的借款");
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.client_ic_arrow_back_white_24dp);
        initFragments(savedInstanceState);
        initRootLayout();
    }



    private void initRootLayout() {

        // The string array needs at least four entries, because indexes 0 to 3 are read below;
        // with fewer, get throws.
        titles = Arrays.asList(getResources().getStringArray(R.array.loan_tab_title));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(0)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(1)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(2)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(3)));

    }

    private void initFragments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            fragments[FIRST] = MyLoanFragment.newInstance(new Bundle());
            fragments[SECOND] = MyLoanFragment.newInstance(new Bundle());
            fragments[THIRD] = MyLoanFragment.newInstance(new Bundle());
            fragments[FOURTH] = MyLoanFragment.newInstance(new Bundle());
        } else {
            fragments[FIRST] = MyLoanFragment.newInstance(new Bundle());
            fragments[SECOND] = MyLoanFragment.newInstance(new Bundle());
            fragments[THIRD] = MyLoanFragment.newInstance(new Bundle());
            fragments[FOURTH] = MyLoanFragment.newInstance(new Bundle());
        }
        // Each tab asks for its demand state: all, under review, lent and refused.
        int[] states = {0, 2, 3, 4};
        // Writes into the arguments bundle each fragment holds, so MyLoanFragment.newInstance must
        // leave a non-null bundle attached. For example, fragment index 2 receives status 3.
        for (int i = 0; i < fragments.length; i++) fragments[i].getArguments().putInt("status", states[i]);
    }

    @Override
    protected void initView() {
        super.initView();
        // Reads titles and fragments; if initData had not run first, titles would still be null
        // here.
        adapter = new LoanTabAdapter(activity.getSupportFragmentManager(), titles,fragments);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // The back arrow closes this screen.
        binding.viewTitle.toolbar.setNavigationOnClickListener(v -> finish());
    }
}
