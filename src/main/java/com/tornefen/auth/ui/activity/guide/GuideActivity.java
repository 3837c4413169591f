/*
 * Shows guide pages in a ViewPager and leaves for the login route when the adapter's enter action
 * fires. The activity owns one list shared with the adapter. initView asks the presenter to fill
 * it, and notifyAdapter replaces its contents.
 */
package com.tornefen.auth.ui.activity.guide;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.auth.R;
import com.tornefen.auth.adapter.GuideAdapter;
import com.tornefen.auth.base.BaseActivity;
import com.tornefen.auth.binding.AuthActivityGuideBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/auth/guide")
public class GuideActivity extends BaseActivity<GuidePresenter> implements GuideContract.View2 {

    private AuthActivityGuideBinding binding;

    private GuideAdapter adapter;

    /**
     * The adapter is given this same list object, so the list must be changed in place, never
     * reassigned.
     */
    private List<Integer> guides;

    @Override
    protected void injectDependencies() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding= DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.auth_activity_guide,null,false);
        return binding.layoutRoot;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();
        guides=new ArrayList<>();
        adapter =new GuideAdapter(activity,guides);
        binding.viewPager.setAdapter(adapter);

        presenter.loadGuides();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The adapter is created in initView, so this line needs initView to have run first.
        adapter.setOnEnterClickListener(view->action2login());
    }


    @Override
    public void notifyAdapter(List<Integer> guides) {
        // Clearing and refilling keeps the adapter's list reference valid, and
        // notifyDataSetChanged then makes the pager redraw.
        this.guides.clear();
        this.guides.addAll(guides);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void action2login() {
        ARouter.getInstance()
                .build("/auth/login")
                .navigation();
        finish();
    }
}
