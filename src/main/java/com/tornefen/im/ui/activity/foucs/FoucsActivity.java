/*
 * Shows a three-tab pager of follow lists, with a toolbar search action and a notification marker.
 * handleSavedState sets up the toolbar and builds the fragment list, and initView then hands that
 * list to the pager, so handleSavedState must run first. initView also asks the presenter for
 * counts, which come back through the three setters and relabel the tabs. Each onResume asks the
 * presenter whether to show the marker, and selecting the third tab hides it.
 */
package com.tornefen.im.ui.activity.foucs;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.im.R;
import com.tornefen.im.adapter.CustomerPagerAdapter;
import com.tornefen.im.base.BaseActivity;
import com.tornefen.im.binding.FocusBinding;
import com.tornefen.im.ui.fragment.foucsbe.FoucsBeFragment;
import com.tornefen.im.ui.fragment.foucson.FoucsOnFragment;
import com.tornefen.im.ui.fragment.foucsour.FoucsOurFragment;
import com.jakewharton.rxbinding2.support.v4.view.RxViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the same path string that ConversationListActivity uses to open this screen.
 */
@Route(path = "/im/foucs")
public class FoucsActivity extends BaseActivity<FoucsPresenterImpl>
        implements FoucsContract.FoucsView {

    /**
     * Set in createContentView and used by every later hook.
     */
    private FocusBinding binding;

    private CustomerPagerAdapter pagerAdapter;

    /**
     * Built in tab order, with FoucsOurFragment at index 0, FoucsOnFragment at 1 and
     * FoucsBeFragment at 2; the count setters and the page check rely on these positions.
     */
    private List<Fragment> fragments;

    @Override
    protected void injectComponent() {
        createActivityComponent().injectFoucs(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.im_activity_foucs, null, false);
        return binding.getRoot();
    }

    @Override
    protected void handleSavedState(Bundle savedInstanceState) {
        super.handleSavedState(savedInstanceState);

        binding.includedLayout.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.includedLayout.title.setText(R.string.im_foucs_list);
        // This menu comes from this module's R, so initListener checks the search id against R.id.
        binding.includedLayout.toolbar.inflateMenu(R.menu.im_menu_search);

        // The list must exist before initView builds the adapter from it.
        initFragments();
    }

    private void initFragments() {
        fragments = new ArrayList<>();

        Bundle fbourBundle = new Bundle();
        fbourBundle.putString("fragment_title", activity.getString(R.string.im_focus_our));
        FoucsOurFragment foucsOurFragment = FoucsOurFragment.newInstance(fbourBundle);
        // The order of the add calls sets each fragment's tab index.
        fragments.add(foucsOurFragment);

        Bundle foucOnBundle = new Bundle();
        foucOnBundle.putString("fragment_title", activity.getString(R.string.im_is_focus));
        FoucsOnFragment foucsOnFragment = FoucsOnFragment.newInstance(foucOnBundle);
        fragments.add(foucsOnFragment);

        Bundle foucBeBUndle = new Bundle();
        foucBeBUndle.putString("fragment_title", activity.getString(R.string.im_be_focus));
        FoucsBeFragment foucsBeFragment = FoucsBeFragment.newInstance(foucBeBUndle);
        fragments.add(foucsBeFragment);
    }

    @Override
    protected void initView() {
        super.initView();
        pagerAdapter = new CustomerPagerAdapter(getSupportFragmentManager(), fragments);
        binding.vpContent.setAdapter(pagerAdapter);
        // With three pages and a limit of 3, every page stays retained while the user switches
        // tabs.
        binding.vpContent.setOffscreenPageLimit(fragments.size());
        // Tabs are created here from the adapter; the count setters call getTabAt, so counts are
        // requested only after this line.
        binding.tabLayout.setupWithViewPager(binding.vpContent);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Results arrive later through setFoucsOurNumber, setFoucsOnNumber and setFoucsBeNumber.
        presenter.loadFriendNumbers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, and each run also moves the model's stored last-check time
        // forward.
        presenter.checkFollowNotify();
    }

    @Override
    public void showFollowNotify() {
        // Shown only when the presenter reports a nonzero unread follow count.
        binding.civNotify.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFoucsOurNumber(Integer count) {
        // Example: with a count of 5 the first tab reads the im_focus_our text followed by the
        // formatted 5 in parentheses.
        binding.tabLayout.getTabAt(0).setText(activity.getString(R.string.im_focus_our) + "(" + NumberFormatUtils.integerToString(count) + ")");
    }

    @Override
    public void setFoucsOnNumber(Integer count) {
        binding.tabLayout.getTabAt(1).setText(activity.getString(R.string.im_is_focus) + "(" + NumberFormatUtils.integerToString(count) + ")");
    }

    @Override
    public void setFoucsBeNumber(Integer count) {
        binding.tabLayout.getTabAt(2).setText(activity.getString(R.string.im_be_focus) + "(" + NumberFormatUtils.integerToString(count) + ")");
    }

    /**
     * Not part of FoucsView; called only from the page-selection listener.
     */
    public void hideFollowNotify() {
        binding.civNotify.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.includedLayout.toolbar.setNavigationOnClickListener(view -> onBackPressedSupport());
        binding.includedLayout.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.search) {
                openSearch();
            }
            // Consumes every menu click, including ids other than search.
            return true;
        });

        // compose(bindToLifecycle()) ties the page subscription to the activity lifecycle.
        RxViewPager.pageSelections(binding.vpContent).compose(bindToLifecycle()).subscribe(new EmptyDefaultObserver() {
            @Override
            public void onNext(Object value) {
                // pageSelections emits Integer page indices, including the current page when it
                // subscribes, so this cast holds.
                handlePageChange((Integer) value);
            }

            // Opening the third tab clears the follow notification
            public void handlePageChange(Integer pageIndex) {
                // Index 2 is the FoucsBeFragment tab, the last one added in initFragments.
                if (pageIndex == 2) {
                    hideFollowNotify();
                }

            }
        });
    }

    private void openSearch() {
        // Opens the search screen by route path.
        ARouter.getInstance().build("/im/searchFoucs").navigation();
    }
}
