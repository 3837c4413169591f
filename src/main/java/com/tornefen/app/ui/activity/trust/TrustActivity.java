/*
 * Credit score screen. When its views are ready it asks the presenter to load user and
 * notification data, and the presenter calls back through setScoreAndTime, setTrustDec and
 * showTrustListNotify to fill the score view, level text and unread marker. Toolbar and row clicks
 * each open another routed screen; two of them receive the score and text read back from the views
 * at click time. The status bar is tinted unless the screen is full screen.
 */
package com.tornefen.app.ui.activity.trust;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.ActivityTrustBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/app/Trust")
public class TrustActivity extends BaseActivity<TrustPresenter> implements TrustContract.TrustView {

    private ActivityTrustBinding binding;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        // Inflated without a parent; the root is returned as the content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.app_activity_trust,null,false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        binding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.tvTitle.setText(R.string.app_trust_title);
        // This menu provides the share item that initListeners filters for.
        binding.toolbar.inflateMenu(R.menu.app_trust);
    }

    @Override
    protected void setStatusBarColor() {
        if (!isFullScreen()) {
            StatusBarUtils.setColor(this, Color.parseColor("#07C3AE"));
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Loading starts here, and its results arrive later through the view callbacks, not as a
        // return value.
        presenter.loadTrustData();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        RxToolbar.navigationClicks(binding.toolbar)
                .compose(bindToLifecycle())
                .subscribe(click -> onBackPressedSupport(), onError);
        // Only the share menu item reacts; clicks on any other item id are filtered out.
        RxToolbar.itemClicks(binding.toolbar)
                .compose(bindToLifecycle())
                .filter(item -> item.getItemId() == R.id.share)
                .subscribe(item -> openScoreDisplay(), onError);
        RxView.clicks(binding.rlTrustMsg)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> openMsgList(),onError);
        RxView.clicks(binding.rlTrustStep)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> openTrustStep(),onError);
        RxView.clicks(binding.tvRank)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> openRankBoard(),onError);
        RxView.clicks(binding.tvTrustManager)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> openTrustManager(),onError);

    }

    /**
     * The extras come from the views at click time, not from the loaded data. "data" is the score
     * view's current count, and "time" is tvTrustLevel's text, which setTrustDec fills.
     */
    private void openScoreDisplay(){
        ARouter.getInstance()
                .build("/app/scoreDisplay")
                .withFloat("data",binding.tpvScore.getCurrentCount().floatValue())
                .withString("time",binding.tvTrustLevel.getText().toString().trim())
                .navigation();
    }


    /**
     * Sends only the displayed score as "data"; no text extra is added.
     */
    private void openTrustManager() {
        ARouter.getInstance()
                .build("/app/trustMananger")
                .withFloat("data",binding.tpvScore.getCurrentCount().floatValue())
                .navigation();
    }

    private void openTrustStep(){
        ARouter.getInstance()
                .build("/app/TrustStep")
                .navigation();
    }



    private void openRankBoard() {
        ARouter.getInstance()
                .build("/app/RankBoard")
                .navigation();
    }

    private void openMsgList() {
        ARouter.getInstance().build("/app/TrustMsgList").navigation();
    }

    @Override
    public void setScoreAndTime(Float score ,String time) {
        binding.tpvScore.updateProgress(score,time);
    }

    @Override
    public void showTrustListNotify(Boolean isRead) {
        if (isRead != null && isRead) {
            binding.ivTrustMsgNotify.setVisibility(View.VISIBLE);
        } else  {
            binding.ivTrustMsgNotify.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTrustDec(String trustDec) {
        binding.tvTrustLevel.setText(trustDec);
    }

}
