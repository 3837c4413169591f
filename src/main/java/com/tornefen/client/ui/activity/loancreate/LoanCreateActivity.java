/*
 * Hosts a screen at route /client/loancreate that shows a title bar and embeds a RecommendFragment
 * in fl_container. ARouter fills title and mTargetId from the intent. initData then picks the
 * heading and passes the target id to the fragment as a Bundle argument. Back navigation is
 * triggered either by the toolbar arrow or by a BackEvent posted on RxBus.
 */
package com.tornefen.client.ui.activity.loancreate;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.tornefen.basic.event.BackEvent;
import com.tornefen.client.R;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.LoanCreateBinding;
import com.tornefen.client.ui.fragment.recommend.RecommendFragment;
import com.tornefen.core.component.RxBus;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;

import java.math.BigInteger;

@Route(path = "/client/loancreate")
public class LoanCreateActivity extends BaseActivity<LoanCreatePresenter> implements LoanCreateContract.LoanCreateViewContract {

    private LoanCreateBinding binding;

    /**
     * Optional heading from the route; a null or empty value falls back to the recommended-for-you
     * string resource.
     */
    @Autowired(name = "title")
    public String title;
    /**
     * Target id handed to the fragment; loadRecommendFragment replaces null with 10000.
     */
    @Autowired(name = "target_id")
    public BigInteger mTargetId;

    @Override
    protected void setupComponent() {
        // The presenter is supplied through the activity's component; see
        // LoanCreateActivity_MembersInjector.
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.client_activity_loan_create, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.client_ic_arrow_back_white_24dp);
        if (TextUtils.isEmpty(title)) {
            binding.viewTitle.titleText.setText(R.string.client_recommended_for_u);
        } else {
            binding.viewTitle.titleText.setText(title);
        }
        // Runs after the heading is chosen; the fragment receives mTargetId, defaulted there if it
        // is null.
        loadRecommendFragment(savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Toolbar arrow clicks become a back press, and errors go to the shared onError handler.
        RxToolbar.navigationClicks(binding.viewTitle.toolbar).compose(bindToLifecycle()).subscribe(o -> onBackPressedSupport(), onError);
        // This BackEvent subscription is bound to the lifecycle, like the toolbar one above.
        RxBus.getDefault().toObserverable(BackEvent.class).compose(bindToLifecycle()).subscribe(event -> onBackPressedSupport(), onError);
    }

    private void loadRecommendFragment(Bundle savedInstanceState) {
        Bundle args = new Bundle();
        // The default is written back into the field, so later reads see 10000 instead of null.
        if (mTargetId == null)
            mTargetId = new BigInteger("10000");
        args.putSerializable("target_id", mTargetId);
        RecommendFragment recommendFragment = RecommendFragment.newInstance(args);
        loadRootFragment(R.id.fl_container, recommendFragment);
    }


}
