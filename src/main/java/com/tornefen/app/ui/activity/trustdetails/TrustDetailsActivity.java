/*
 * Shows one trust message and reports it to the server. Routing fills mTrustDTO, the injector
 * supplies the presenter, restoreState writes the message into the views, and initViews sends its
 * id through the presenter. The toolbar's back arrow closes the screen.
 */
package com.tornefen.app.ui.activity.trustdetails;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.app.R;
import com.tornefen.app.databinding.ActivityTrustDetailsBinding;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.basic.dto.TrustDTO;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;

import java.text.SimpleDateFormat;
import java.util.Locale;

@Route(path = "/app/TrustDetails")
public class TrustDetailsActivity extends BaseActivity<TrustDetailsPresenter> implements TrustDetailsContract.ContractView{
    /**
     * Filled from the "data" extra as JSON; restoreState and initViews both call methods on it, so
     * it must be non-null before they run.
     */
    @Autowired(name="data")
    public TrustDTO mTrustDTO;
    private ActivityTrustDetailsBinding binding;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding   =DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_activity_trust_details, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        binding.viewTitle.title.setText("消息详情");
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        String str = mTrustDTO.getMessageTitle();
        String str1 = mTrustDTO.getMessageText();
        // Formats the creation time, given in milliseconds, as year-month-day and 24-hour
        // hour:minute, using the device's default locale and time zone.
        String creat_at = TimeUtils.millis2String(mTrustDTO.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
        binding.tvTitle.setText(str);
        // The formatted time goes to tvRate and the message body to tvLimit.
        binding.tvRate.setText(creat_at);
        binding.tvLimit.setText(str1);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Hands the message's creditMessageId to the presenter, which passes it to the model's
        // server call.
        presenter.requestDetail(mTrustDTO.getCreditMessageId());
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Each back-arrow click closes the screen; bindToLifecycle ties the subscription to the
        // activity, and errors go to onError.
        RxToolbar.navigationClicks(binding.viewTitle.toolbar)
                .compose(bindToLifecycle())
                .subscribe(o->onBackPressedSupport(),onError);
    }
}
