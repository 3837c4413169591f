/*
 * Shows the credit management screen: the score in progress picks which of five level labels is
 * highlighted, three rule tabs fill a ViewPager, and the toolbar's add item opens a web page.
 * restoreState sets the title, menu and fragment list and styles the level; initViews builds the
 * pager adapter from that list, so it relies on createFragments having run. The presenter supplies
 * the web address.
 */
package com.tornefen.app.ui.activity.trustmananger;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.app.R;
import com.tornefen.app.adapter.CustomerFragmentPagerAdapter;
import com.tornefen.app.databinding.ActivityTrustManagerBinding;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.ui.fragment.trustrule.TrustRuleFragment;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/trustMananger")
public class TrustManangerActivity extends BaseActivity<TrustManangerPresenter> implements TrustManangerContract.ContractView {
    private ActivityTrustManagerBinding  binding;
    /**
     * Rule fragments in tab order, filled by createFragments and handed to the pager adapter.
     */
    private List<Fragment> fragments;
    private  CustomerFragmentPagerAdapter pagerAdapter;
    /**
     * Score from the "data" extra, 0 when absent; highlightLevel maps it to a label.
     */
    @Autowired(name = "data")
    public float progress;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_activity_trust_mananger, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        binding.viewTitle.title.setText("信用管理");
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        // initListeners reacts only to the item of this menu whose id is item_add.
        binding.viewTitle.toolbar.inflateMenu(R.menu.app_trust_mananger);
        createFragments();
        highlightLevel();

    }

    // Highlights the level label that matches the current score
    private void highlightLevel()
    {
        // Negative scores style no label; otherwise the first upper bound the score is under wins.
        // For example 150 is not below 60 or 100 but is below 200, so tvLevel3 is styled. Scores
        // of 300 or more, and NaN (every comparison with it is false), style tvLevel5.
        if(!(progress<0))
        {
            if (progress<60)
            {
                styleTab(binding.tvLevel1);
            }else if(progress<100){
                styleTab(binding.tvLevel2);
            }
            else if(progress<200){
                styleTab(binding.tvLevel3);
            }
            else if(progress<300){
                styleTab(binding.tvLevel4);
            }
            else {
                styleTab(binding.tvLevel5);
            }
        }
    }

    private void styleTab(TextView tab)
    {
        // With one argument setTextSize uses scaled pixels; no other label is reset, so only the
        // chosen one changes.
        tab.setTextSize(15);
        tab.setTextColor(Color.parseColor("#FD4800"));
    }

    // Builds the rule tab fragments
    private void createFragments()
    {
        // Clearing an existing list keeps a repeated call at three fragments instead of six.
        if (fragments!=null)
        {
            fragments.clear();
        }else {
            fragments = new ArrayList<>();
        }
        // Each tab gets a Bundle with a "title" and a "data" key, here ORDER, then CRM, then
        // OTHER, passed to TrustRuleFragment.newInstance.
        Bundle b1 =new Bundle();
        b1.putString("title","派单");
        b1.putString("data", "ORDER");
        fragments.add(TrustRuleFragment.newInstance(b1));

        Bundle b2 =new Bundle();
        b2.putString("title","客户管理");
        b2.putString("data","CRM");
        fragments.add(TrustRuleFragment.newInstance(b2));

        Bundle b3 =new Bundle();
        b3.putString("title","其他规则");
        b3.putString("data","OTHER");
        fragments.add(TrustRuleFragment.newInstance(b3));

    }


    @Override
    protected void initViews() {
        super.initViews();
      pagerAdapter=  new CustomerFragmentPagerAdapter(getSupportFragmentManager(),fragments);
        binding.vpDetails.setAdapter(pagerAdapter);
        // setupWithViewPager takes its tabs from the adapter, so it comes after setAdapter.
        binding.tlSelector.setupWithViewPager(binding.vpDetails);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        RxToolbar.navigationClicks(binding.viewTitle.toolbar)
                .compose(bindToLifecycle())
                .subscribe(o->onBackPressedSupport(),onError);
        // Only clicks on item_add pass the filter; each asks the presenter for the status page
        // address and opens it.
        RxToolbar.itemClicks(binding.viewTitle.toolbar)
                .filter(item->item.getItemId()== R.id.item_add)
                .compose(bindToLifecycle())
                .subscribe(item->{
                    openWebPage(presenter.getUrl());
                },onError);
    }

    private void openWebPage(String url)
    {
        // Opens the "/core/web" route with the address in the "web_home_url" extra.
        ARouter.getInstance().build("/core/web").withString("web_home_url",url).navigation();
    }

}
